/*
 * Pairs a pause flag with an integer showTap in one immutable value.
 */
package com.tools.countdown.event

data class PlayPauseEvent(val pause: Boolean,val showTap:Int)
