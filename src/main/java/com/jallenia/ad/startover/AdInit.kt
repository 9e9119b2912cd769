package com.jallenia.ad.startover

import android.app.Application
import android.os.Build
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.MMKVUtil
import unnamed.AdHelper

/**
 * Version strings kept as compile-time constants so they can be used in annotations and other
 * constants.
 */
const val AD_PLUGIN_VERSION = "2.3.4"
const val OPEN_SDK_VERSION = "6.8.1.1"

/**
 * The app's entry to the ad layer: start-up through [AdHelper], and the switch values it stored
 * (blacklist, attribution, pay switch, business id, OAID).
 */
object AdInit {
    private val adHelper by lazy { AdHelper() }

    /** True once the ad SDK has been started. */
    var adInitialized = false
        private set

    val businessId: String
        get() = MMKVUtil.get("businessId", "") as String

    fun isBlackAd(): Boolean = MMKVUtil.get("isBlack", "0") == "1"

    fun isOpenPay(): Boolean = MMKVUtil.get("isOpenPay", "1") == "1"

    fun isAscribeUser(): Boolean = MMKVUtil.get("isAscribeUser", "0") == "1"

    /**
     * Whether the v2 switch and blacklist endpoints are used; the v1 ones are.
     */
    fun getUserV2(): Boolean = false

    fun getLocalOaid(): String = MMKVUtil.get("appOaid", "") as String

    fun getModel(): String = Build.MODEL

    fun initAdForApplication(app: Application) {
        SQAdManager.app = app
    }

    /**
     * Fetches the ad switch, then starts the ad SDK or asks for the privacy agreement first
     * (through [listener]).
     */
    fun initAdForSplash(app: Application, agreed: Boolean, config: AdConfig, listener: AdInitListener) {
        adHelper.initAdSdk(app, agreed, config, listener)
    }

    /**
     * The user has accepted the agreement: the ad SDK starts.
     */
    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) {
        adHelper.startAdSdk(app, listener)
    }

    fun onDestroyForSplash() {
        adHelper.cancelAllTimers()
    }

    fun setAdInitialized() {
        adInitialized = true
    }
}
