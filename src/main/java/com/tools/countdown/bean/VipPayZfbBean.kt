/*
 * Wraps one nullable payment string; @Keep stops shrinkers from removing the class.
 */
package com.tools.countdown.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(
    val applyPayStr: String?,
)
