/*
 * Nullable string parameters for a WeChat app payment request.
 */
package com.tools.countdown.bean

import androidx.annotation.Keep

@Keep
data class VipPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
