/*
 * Holds one integer position as an immutable, value-compared data class.
 */
package com.tools.countdown.event

data class TabChangedEvent(val position: Int)
