/*
 * Holds three integer durations, total, daily and duration, whose units are left to the caller.
 */
package com.tools.countdown.bean

data class CameraDurationBean(
    val total_duration: Int,
    val daily_duration: Int,
    val duration: Int,
)
