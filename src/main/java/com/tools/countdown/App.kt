/*
 * Acts as the process-wide Application: it sets up shared state and SDKs in onCreate and answers
 * the AppConfig queries for links, ids, request parameters and ad rules. Most link and id getters
 * just forward to ProjectJsonConfig. Ad, debug and login decisions combine UserSession,
 * UserManager, SQAdManager and AdInit. addBaseParams and addDeviceParams fill in and return the
 * very map they are given. The class also pins the font scale and holds one app-wide
 * ViewModelStore, and both appContext and that store are usable only after onCreate.
 */
package com.tools.countdown

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.manager.AppInfo
import com.tencent.mmkv.MMKV
import com.tools.countdown.config.AppInitializer
import unnamed.ApiKeywordMap
import unnamed.ApiPath
import unnamed.AppConfig
import unnamed.CoreModule
import unnamed.Keywords
import unnamed.Logger
import unnamed.PushBootstrap
import unnamed.UserManager
import unnamed.UserSession

class App : Application(), ViewModelStoreOwner, AppConfig {
    /**
     * Both this and isDebugMode return true when UserSession reports either test or debug mode, so
     * the two flags always agree.
     */
    override fun isTestMode(): Boolean {
        return UserSession.isTestMode() || UserSession.isDebugMode()
    }

    override fun isDebugMode(): Boolean {
        return UserSession.isTestMode() || UserSession.isDebugMode()
    }


    override fun serviceLink(): String {
        return ProjectJsonConfig.serviceLink
    }

    override fun sdkInfoLink(): String {
        return ProjectJsonConfig.sdkInfoLink
    }

    /**
     * The checks run in order and the first match wins: an active black-ad user, a splash-only ad
     * setting or test mode each turn ads off, and otherwise ads show only for non-VIP users.
     * Example: a logged-out, non-VIP user outside test mode, with splash-only off, gets true.
     */
    override fun shouldShowAd(): Boolean {
        // 黑用户广告：关闭所有普通广告
        if (isBlackAdActive()) return false

        // 只展示开屏广告时，关闭其它广告位
        if (SQAdManager.isOnlySplashAd()) return false

        // 调试：不显示广告
        if (isTestMode()) return false

        return !UserManager.isVip()
    }

    override fun appClient(): String {
        return ProjectJsonConfig.appClient
    }

    override fun projectId(): String {
        return ProjectJsonConfig.projectId
    }

    override fun isOpenPay(): Boolean {
        return AdInit.isOpenPay()
    }

    /**
     * 当前是否为激活的黑用户广告用户。
     * 未登录时直接返回 false。
     */
    private fun isBlackAdActive(): Boolean {
        // AdInit.isBlackAd is consulted only for logged-in users, so a logged-out user is never
        // treated as a black-ad user.
        if (!UserManager.instance().isLoggedIn()) return false
        return AdInit.isBlackAd()
    }

    companion object {
        /**
         * Set in onCreate from applicationContext; reading it earlier throws because it is
         * lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun appKey(): String {
        return "YOUR_APP_KEY"
    }

    override fun personalInfoLink(): String {
        return ProjectJsonConfig.personalInfoLink
    }

    override fun filingLink(): String {
        return ProjectJsonConfig.filingLink()
    }

    /**
     * Kept only in memory, so it is false at every process start until setPrivacyAgreed is called.
     */
    private var privacyAgreed = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the attached base context, so it must come after
        // super.attachBaseContext.
        MultiDex.install(this)
    }

    override fun addDeviceParams(
        params: HashMap<String, Any?>,
        url: String
    ): HashMap<String, Any?>? {
        // The url argument is not used: every request gets the same model entry, replacing any
        // existing model key.
        params["model"] = Build.MODEL
        return params
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Forces a font scale of 1.0 so the system font-size setting does not resize app text. The
        // update runs only when the scale differs: a scale of 1.3 is reset to 1.0, and later calls
        // skip the update while it stays 1.0.
        if (configuration.fontScale != 1.0f) { // 如果字体大小不是标准尺寸
            configuration.fontScale = 1.0f // 设置字体缩放比例为1倍
            resources.updateConfiguration(
                configuration,
                resources.displayMetrics
            ) // 更新资源配置
        }
        return resources
    }

    override fun getViewModelStore(): ViewModelStore {
        // Throws if called before onCreate has created the store, since the field is lateinit.
        return mAppViewModelStore
    }

    override fun memberLink(): String {
        return ProjectJsonConfig.memberLink
    }

    val channel: String
        get() = AppInfo.channel

    override fun addBaseParams(params: HashMap<String, Any?>): HashMap<String, Any?> {
        // Writes into the caller's map and returns it, overwriting any existing token, version,
        // channel, appClient or projectId entries.
        params["token"] = UserSession.getToken()
        params["version"] = AppInfo.version
        params["channel"] = AppInfo.channel
        params["appClient"] = appClient()
        params["projectId"] = projectId()
        return params
    }

    override fun setPrivacyAgreed() {
        privacyAgreed = true
    }

    private lateinit var mAppViewModelStore: ViewModelStore


    override fun isPrivacyAgreed(): Boolean {
        return privacyAgreed
    }

    override fun onCreate() {
        super.onCreate()
        // appContext and the ViewModelStore are set before any other initializer runs, so code
        // reached from CoreModule, UserManager or the SDK setups below can already use them.
        appContext = applicationContext
        mAppViewModelStore = ViewModelStore()
        CoreModule.install(this)
        UserManager.init(this)
        AppInitializer.getInstance().initialize(this)

        //初始化广告
        AdInit.initAdForApplication(this)
        //初始化 MMKV
        MMKV.initialize(this)
        PushBootstrap.getInstance().start(this)
        // DateCallback routes date changes back into UserSession.onDateChanged.
        UserSession.setDateListener(DateCallback)

    }

    override fun searchKeywords(): HashMap<String, ArrayList<String>> {
        // Maps each request path to the parameter names listed with it; entries given null carry
        // no parameter names.
        return ApiKeywordMap.of(
            ApiPath.entry("feedback/submit", null),

            // 登录相关
            ApiPath.entry("login/wechatLogin", null),
            ApiPath.entry("login/aliMobileLogin", null),
            ApiPath.entry("login/mobileCodeLogin", null),
            ApiPath.entry("login/sendMobileCode", null),

            // 搜索相关
            ApiPath.entry("iconBar/wallpaperSearch", Keywords.of("keyword")),
            ApiPath.entry("iconBar/videoSearch", Keywords.of("keyword")),
            ApiPath.entry("iconBar/avatarSearch", Keywords.of("keyword")),
            ApiPath.entry("iconBar/avatarSearch", Keywords.of("keyword")),
            ApiPath.entry("search/search", Keywords.of("keyword")),
            ApiPath.entry("iconBar/emoteSearch", Keywords.of("keyword")),

            ApiPath.entry("search/search", Keywords.of("keyword")),
        )
    }

    override fun isChannel004(): Boolean {
        // Exact string match, so a channel such as "4" or "0004" does not count.
        return channel == "004"
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Logger.log("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Logger.log("onTrimMemory")
        // When the UI is hidden the whole Glide memory cache is cleared, and Glide then still
        // trims by the given level, so at that level both calls run.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun wxAppId(): String {
        return ProjectJsonConfig.wxAppId
    }

    override fun appIcpRecordNumber(): String {
        return ProjectJsonConfig.appIcpRecordNumber
    }

    override fun aliMobileOneClickLoginKey(): String {
        return ProjectJsonConfig.aliMobileOneClickLoginKey
    }

    override fun policyLink(): String {
        return ProjectJsonConfig.policyLink
    }
}
