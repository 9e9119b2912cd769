/*
 * Pairs a userSig string with an adkAppId string; neither may be null.
 */
package com.tools.countdown.bean

data class UserSigBean(
    val userSig: String,
    val adkAppId: String
)
