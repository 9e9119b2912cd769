/*
 * Groups the normal, exception and offline counts; any of them may be null.
 */
package com.tools.countdown.bean

data class StatusCount(
    val normal_num: Int?,
    val exception_num: Int?,
    val offline_num: Int?,
)
