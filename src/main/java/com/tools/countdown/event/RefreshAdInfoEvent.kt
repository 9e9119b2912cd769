/*
 * Holds one integer type as an immutable, value-compared data class.
 */
package com.tools.countdown.event

data class RefreshAdInfoEvent(val type: Int)
