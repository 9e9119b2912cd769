package com.jallenia.ad.util

/**
 * The project's fixed settings: page links shown in the app, the ids it sends with requests and
 * the keys of the sign-in services. Placeholder values stand where the project's own were not
 * given.
 */
object ProjectJsonConfig {
    /**
     * These are plain vals, not const, so Java reads them through INSTANCE getters.
     */
    val serviceLink = "https://monitor-api.example/h5/service.html"
    val policyLink = "https://monitor-api.example/h5/policy.html"
    val personalInfoLink = "https://monitor-api.example/h5/personal-info.html"
    val sdkInfoLink = "https://monitor-api.example/h5/sdk-info.html"
    val memberLink = "https://monitor-api.example/h5/member.html"
    val appClient = "android"
    val projectId = "1"
    val wxAppId = "wx0000000000000000"
    val appIcpRecordNumber = ""
    val aliMobileOneClickLoginKey = ""

    /** The national ICP filing register, where [appIcpRecordNumber] can be looked up. */
    fun filingLink(): String = "https://beian.miit.gov.cn/"
}
