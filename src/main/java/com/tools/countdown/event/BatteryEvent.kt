/*
 * Carries battery charge as whole percent, truncated from BatteryReceiver's float level.
 */
package com.tools.countdown.event

data class BatteryEvent(val battery:Int)
