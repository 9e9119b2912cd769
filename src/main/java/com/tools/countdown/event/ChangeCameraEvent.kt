/*
 * Single toCameraPage flag in a data class with value equality and copy.
 */
package com.tools.countdown.event

data class ChangeCameraEvent(val toCameraPage: Boolean)
