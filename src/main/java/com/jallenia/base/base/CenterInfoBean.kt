/*
 * Holds one user's profile and membership fields; @Keep stops shrinking from removing them, and
 * only the first six may be null.
 */
package com.jallenia.base.base

import androidx.annotation.Keep

@Keep
data class CenterInfoBean(
    val id: String?,
    val nickname: String?,
    val head_img_url: String?,
    val mobile: String?,
    val vip_expire_time: String?,
    val is_vip: Int?,
    val vip_type: Int,
    val login_type: Int,
    val duration: Int,
    val new_rights: Int,
    val is_forever_vip: Int
)
