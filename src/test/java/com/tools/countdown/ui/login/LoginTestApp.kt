package com.tools.countdown.ui.login

import android.app.Application
import com.jallenia.ad.util.ProjectJsonConfig
import unnamed.AppConfig
import unnamed.CoreModule
import unnamed.UserInfoManager

/**
 * The app's configuration for the login tests while App itself is not yet built: the links and ids
 * of ProjectJsonConfig, no ads, pay open, the stored token on every request.
 */
class LoginTestApp : Application(), AppConfig {
    override fun onCreate() {
        super.onCreate()
        CoreModule.install(this)
    }

    override fun isTestMode() = false
    override fun isDebugMode() = false
    override fun shouldShowAd() = false
    override fun isOpenPay() = true
    override fun isPrivacyAgreed() = true
    override fun setPrivacyAgreed() {}
    override fun isChannel004() = false
    override fun serviceLink() = ProjectJsonConfig.serviceLink
    override fun sdkInfoLink() = ProjectJsonConfig.sdkInfoLink
    override fun personalInfoLink() = ProjectJsonConfig.personalInfoLink
    override fun filingLink() = ProjectJsonConfig.filingLink()
    override fun memberLink() = ProjectJsonConfig.memberLink
    override fun policyLink() = ProjectJsonConfig.policyLink
    override fun appClient() = ProjectJsonConfig.appClient
    override fun projectId() = ProjectJsonConfig.projectId
    override fun appKey() = "YOUR_APP_KEY"
    override fun wxAppId() = ProjectJsonConfig.wxAppId
    override fun appIcpRecordNumber() = ProjectJsonConfig.appIcpRecordNumber
    override fun aliMobileOneClickLoginKey() = ProjectJsonConfig.aliMobileOneClickLoginKey
    override fun addDeviceParams(params: HashMap<String, Any?>, url: String): HashMap<String, Any?>? = params
    override fun addBaseParams(params: HashMap<String, Any?>): HashMap<String, Any?> =
        params.apply { put("token", UserInfoManager.getToken()) }
    override fun searchKeywords(): HashMap<String, ArrayList<String>> = HashMap()
}
