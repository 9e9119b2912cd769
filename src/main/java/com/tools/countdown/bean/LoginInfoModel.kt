/*
 * Holds a user id, token, nickname, mobile and a numeric login type; only nickname, mobile and
 * login_type can be reassigned.
 */
package com.tools.countdown.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoModel(
    val userId: String?,
    var nickname: String?,
    val token: String?,
    var mobile: String?,
    var login_type: Int
)
