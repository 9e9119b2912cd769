package com.jallenia.ad

import android.app.Application
import android.content.Intent
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import unnamed.UserManager

/**
 * The ad layer's state: the application, the app's ad config, the ad SDK start and whether the app
 * came back from the background.
 */
object SQAdManager {
    private const val TAG = "SQAdManager"

    lateinit var app: Application

    private var adConfig: AdConfig? = null

    private var fromBack = false

    fun initConfig(app: Application, config: AdConfig) {
        this.app = app
        adConfig = config
    }

    fun getAdConfig(): AdConfig = adConfig ?: throw IllegalStateException("SQAdManager.initConfig has not run")

    /**
     * Starts the ad SDK with the app id the ad switch delivered.
     */
    fun init() {
        TTAdSdk.init(app, TTAdConfig.Builder().appId(AdConfigUtil.getPangleAppId()).build())
        LogUtil.d(TAG, "ad sdk started, channel:${adConfig?.getChannel()}")
    }

    /**
     * Keeps the device's OAID where [com.jallenia.ad.startover.AdInit.getLocalOaid] reads it.
     */
    fun onOAIDReady(oaid: String) {
        if (oaid.isNotEmpty()) MMKVUtil.save("appOaid", oaid)
    }

    /**
     * In compliance mode (the switch's isCompliant "1") only the splash ad is shown.
     */
    fun isOnlySplashAd(): Boolean = MMKVUtil.get("isCompliant", "0") == "1"

    /**
     * True once the app has come back to the foreground from the background, until the main screen
     * has handled that return; the app's lifecycle code sets it through [setFromBack].
     */
    fun isFromBack(): Boolean = fromBack

    /**
     * The splash ad's rule, which the screens' ad helpers share: not for a VIP, only while ads are
     * enabled.
     */
    fun adAllowed(): Boolean = !UserManager.settings.isVip() && UserManager.settings.isAdEnabled()

    /**
     * Back from the background, the app's warm-start splash screen ([AdConfig.errorActivity]) opens
     * under [adAllowed].
     */
    fun setFromBack(fromBack: Boolean) {
        this.fromBack = fromBack
        val config = adConfig ?: return
        if (fromBack && adAllowed()) {
            app.startActivity(Intent(app, config.errorActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
