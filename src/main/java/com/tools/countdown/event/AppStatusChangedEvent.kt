/*
 * Wraps one isOnBackground flag; the data class compares instances by value.
 */
package com.tools.countdown.event

data class AppStatusChangedEvent(val isOnBackground: Boolean)
