/*
 * isScreenOff is true when NewScreenReceiver sees the default display turn off.
 */
package com.tools.countdown.event

data class ScreenStatusEvent(val isScreenOff: Boolean)
