/*
 * Sequences ad SDK start-up as a chain of background polls, each handing its next decision back to
 * the main thread. initAdSdk resets the shared flags and starts the network wait. startInit then
 * sends one config request and polls every 100 ms until appConfigLoaded is set. The config's OAID
 * flag routes either through initWithOaid and pollOaid or straight to handleAgreementFlow, which
 * ends in initSdk, a privacy prompt or the splash acceptance path. Coroutine results reach the
 * Timer threads only through the volatile flags, and server answers are persisted through MMKVUtil
 * and AdConfigUtil under string keys that later steps read back.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.gether.ads.pangle.gather.TTClientBiddingAdsGather
import com.jallenia.ad.net.AdConfigBean
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.InfoUtil
import com.jallenia.ad.startover.UMengClickAgentUtil
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Drives ad SDK start-up: it waits until NetworkUtils.isConnected() is true, fetches the ad switch config,
 * optionally obtains an OAID within a 5 s cap, then picks an init path from the blacklist,
 * attribution and agreement flags.
 */
class AdHelper {
    private val logTag = "AdHelperTag"
    /**
     * Counts pollOaid ticks of 100 ms each; it is reset only in initAdSdk, so a second pollOaid
     * run without a new initAdSdk starts from the old count.
     */
    private var waitCount = 0
    /**
     * Whether the user has accepted the agreement, captured once per initAdSdk;
     * handleAgreementFlow reads it to choose between initSdk and the privacy prompt.
     */
    private var agreed = false

    /**
     * Each of these timers is created fresh by its poll method, because a cancelled Timer cannot
     * schedule again.
     */
    private var configTimer: Timer? = null
    private var oaidTimer: Timer? = null
    private var networkTimer: Timer? = null
    /**
     * Written on the IO coroutine in getAppConfig and read on the config Timer thread and the main
     * thread, hence volatile; true only when the config's isGetOaid is exactly "1".
     */
    @Volatile
    private var getOaidFlag = false

    private val blackIdUrl: String = "https://api.adreport.example/ad/oaidOrSerialIdBlack"
    private val adSwitchUrl: String = "https://api.adreport.example/ad/getAdSwitch"
    private val blackIdUrlV2: String = "https://api.adreport.example/v2/ad/oaidOrSerialIdBlack"
    private val adSwitchUrlV2: String = "https://api.adreport.example/v2/ad/getAdSwitch"

    /**
     * Guards getAppConfig so one initAdSdk cycle sends at most one switch request; it is only
     * touched from main-handler runnables and initAdSdk.
     */
    private var configRequested = false
    /**
     * Set on both success and failure of the switch request, so pollAppConfig always moves on once
     * the request finishes.
     */
    @Volatile
    private var appConfigLoaded = false
    /**
     * Set when the OAID callback gives null or errors, or when the blacklist request ends either
     * way; pollOaid waits for it.
     */
    @Volatile
    private var oaidObtained = false
    /**
     * Last result code from an OAID callback; stays 1 until a callback arrives, and onError leaves
     * it unchanged.
     */
    private var oaidResultCode = 1
    /**
     * Milliseconds from the OAID request to its onResult, e.g. start 1000 and end 1350 give 350;
     * stays 0 if only onError fires.
     */
    private var oaidWaitMillis = 0L

    /**
     * Lazy so no Handler exists until first use; every decision that follows a Timer tick is
     * posted here so it runs on the main looper.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val huaweiAppMarketUri = "content://com.huawei.appmarket.commondata/item/5"
    private val maxWaitSeconds = 5

    fun getOaidResultCode() = oaidResultCode

    fun getOaidWaitMillis() = oaidWaitMillis

    /**
     * Stops the start-up chain: clearing the handler drops runnables already posted, such as a
     * pending startInit or handleAgreementFlow, and each timer is cancelled if it exists.
     */
    fun cancelAllTimers() {
        mainHandler.removeCallbacksAndMessages(null)
        networkTimer?.cancel()
        configTimer?.cancel()
        oaidTimer?.cancel()
    }

    /**
     * Entry point for one start-up cycle; the resets below must run before any poll starts, or a
     * stale true flag from a prior cycle would let a poll pass at once.
     */
    fun initAdSdk(app: Application, agreedFlag: Boolean, config: AdConfig, adListener: AdInitListener) {
        LogUtil.d(logTag, "init enter-gromore-ocean-6.8.1.1 2.3.4")
        configRequested = false
        appConfigLoaded = false
        getOaidFlag = false
        oaidObtained = false
        waitCount = 0
        agreed = agreedFlag
        // The ad manager's config is set up before any request, so later calls such as setChannel
        // in initSqAdManager act on it.
        SQAdManager.initConfig(app, config)
        // Runs in parallel and is not awaited, so the rest of start-up never depends on it.
        getAddCustomExtMaterialConfig()
        // Called last so the network wait begins only after the flags above are reset.
        waitForNetworkThenStart(app, adListener)
    }

    /**
     * Goes straight to initSdk, skipping the network wait, the switch request and the agreement
     * checks, so it relies on values already stored in MMKVUtil.
     */
    fun startAdSdk(app: Application, adListener: AdInitListener) {
        initSdk(app, adListener)
    }

    private fun getAddCustomExtMaterialConfig() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                val response = AdReportUtil.getApi().getAddCustomExtMaterialConfig(params)
                // Any failure, including a request error, is swallowed and the map config is
                // simply not set.
                TTClientBiddingAdsGather.initAdMapConfig(response.data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * When the network is already up, startInit is still posted instead of called, so it always
     * runs on the main looper.
     */
    private fun waitForNetworkThenStart(app: Application, adListener: AdInitListener) {
        // A mutable box shared with NetworkWaitTask, which updates it on the Timer thread.
        val isNetConnected = Ref.BooleanRef().apply { element = NetworkUtils.isConnected() }
        if (!isNetConnected.element) {
            networkTimer = Timer()
            // First check at once, then every 100 ms until the network comes up; there is no
            // timeout.
            networkTimer?.schedule(NetworkWaitTask(isNetConnected, this@AdHelper, app, adListener), 0, 100)
        } else {
            mainHandler.postDelayed({ startInit(app, adListener) }, 0)
        }
    }

    /**
     * Polls connectivity on the Timer thread and hands startInit back to the main looper once it
     * is connected.
     */
    private class NetworkWaitTask(
        private val isNetConnected: Ref.BooleanRef,
        private val helper: AdHelper,
        private val app: Application,
        private val adListener: AdInitListener
    ) : TimerTask() {
        override fun run() {
            isNetConnected.element = NetworkUtils.isConnected()
            if (isNetConnected.element) {
                // cancel() only stops this task; the Timer itself is cancelled next so its thread
                // ends too.
                cancel()
                helper.networkTimer?.cancel()
                helper.mainHandler.postDelayed({ helper.startInit(app, adListener) }, 0)
            }
        }
    }

    /**
     * The request is sent before polling begins; pollAppConfig only watches appConfigLoaded and
     * never sends anything.
     */
    private fun startInit(app: Application, adListener: AdInitListener) {
        getAppConfig(app)
        pollAppConfig(app, adListener)
    }

    private fun getAppConfig(app: Application) {
        // A repeated startInit in the same cycle still starts a new poll, but that poll just waits
        // on the flag set by the first request.
        if (configRequested) return
        configRequested = true

        val oaid = AdInit.getLocalOaid()
        var params: HashMap<String, Any> = HashMap()
        params["oaid"] = oaid
        params["businessId"] = AdInit.businessId
        // InfoUtil.putParams adds device and app fields; its returned map replaces the local one.
        params = InfoUtil.putParams(params, app)
        // Read on the calling thread, before the coroutine starts; an empty string is sent when
        // the certificate is missing or cannot be read.
        val certDate: String = getCertExpireDate(app)
        params["oaidCertExpireDate"] = certDate

        // The request runs on the process lifecycle scope, so it is not tied to any activity.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = if (AdInit.getUserV2()) adSwitchUrlV2 else adSwitchUrl
                val response = AdReportUtil.getApi().getAdSwitchV4(url, params)

                val adConfigBean = response.data
                LogUtil.d(logTag, "dev-json:" + Gson().toJson(adConfigBean))

                val businessIdValue = adConfigBean.businessId
                val blackTypeValue = adConfigBean.blackType
                val isBlackAdValue = adConfigBean.isBlack
                val compliantAdInitValue = adConfigBean.compliantAdInit
                val isCompliantValue = adConfigBean.isCompliant
                val isAscribeUserValue = adConfigBean.isAscribeUser
                val getOaidFlagValue = adConfigBean.isGetOaid

                // For example "1" enables the OAID step, while "0", null or any other value routes
                // pollAppConfig straight to handleAgreementFlow.
                getOaidFlag = getOaidFlagValue == "1"

                MMKVUtil.save("businessId", businessIdValue.toString())
                MMKVUtil.save("blackType", blackTypeValue.toString())
                MMKVUtil.save("isBlack", isBlackAdValue.toString())
                MMKVUtil.save("compliantAdInit", compliantAdInitValue.toString())
                MMKVUtil.save("isCompliant", isCompliantValue.toString())
                // Missing string fields fall back to fixed defaults, so every key below always
                // holds some value after a successful response.
                MMKVUtil.save("isAscribeUser", isAscribeUserValue ?: "0")
                MMKVUtil.save("ascribeChannel", adConfigBean.ascribeChannel ?: "")
                MMKVUtil.save("isOpenPay", adConfigBean.isOpenPay ?: "1")
                MMKVUtil.save("isShowAdGuide", adConfigBean.isShowAdGuide ?: "0")
                MMKVUtil.save("isShowShortcut", adConfigBean.isShowShortcut ?: "0")
                MMKVUtil.save("showAdGuideInsertNum", adConfigBean.showAdGuideInsertNum ?: "-1")

                // Called before appConfigLoaded is set, so the ad slot ids are stored before the
                // poll can move on.
                saveAdParams(adConfigBean)

                // Must stay last in the try block; setting it earlier would let pollAppConfig read
                // settings not yet saved.
                appConfigLoaded = true

            } catch (e: Exception) {
                // On any failure the user is stored as not blacklisted, not attributed and with
                // pay open; ascribeChannel and the guide keys keep whatever was stored before.
                MMKVUtil.save("businessId", "")
                MMKVUtil.save("blackType", "0")
                MMKVUtil.save("isBlack", "0")
                MMKVUtil.save("compliantAdInit", "1")
                MMKVUtil.save("isCompliant", "0")
                MMKVUtil.save("isAscribeUser", "0")
                MMKVUtil.save("isOpenPay", "1")

                // getOaidFlag stays false here because initAdSdk reset it, so a failed request
                // always skips the OAID step.
                appConfigLoaded = true
            }
        }
    }

    private fun saveAdParams(adConfigBean: AdConfigBean) {
        // With no adParam block, every AdConfigUtil value keeps what it held before.
        val adParam = adConfigBean.adParam ?: return
        AdConfigUtil.saveOceanAppId(adParam.oceanAppId ?: "")
        AdConfigUtil.savePangleAppId(adParam.pangleAppId ?: "")
        AdConfigUtil.saveSigmobAppId(adParam.sigmobAppId ?: "")
        AdConfigUtil.saveColdSplashCount(adParam.coldSplashCount ?: 0)
        // Each missing field gets a fixed default: empty ids, request maximum 1, pool maximum 0,
        // hot splash time 3500 and preload time 1.
        AdConfigUtil.saveHotSplashTime(adParam.hotSplashTime ?: 3500L)
        AdConfigUtil.savePreloadTime(adParam.preloadTime ?: 1)
        AdConfigUtil.saveSplashId(adParam.adSplashId ?: "")
        AdConfigUtil.saveVideoId(adParam.adVideoId ?: "")
        AdConfigUtil.saveVideoReqMax(adParam.videoReqMax ?: 1)
        AdConfigUtil.saveVideoPoolMax(adParam.videoPoolMax ?: 0)
        AdConfigUtil.saveInsertId(adParam.adInsertId ?: "")
        AdConfigUtil.saveInsertReqMax(adParam.insertReqMax ?: 1)
        AdConfigUtil.saveInsertPoolMax(adParam.insertPoolMax ?: 0)
        AdConfigUtil.saveFeedId(adParam.adFeedId ?: "")
        AdConfigUtil.saveFeedReqMax(adParam.feedReqMax ?: 1)
        AdConfigUtil.saveFeedPoolMax(adParam.feedPoolMax ?: 0)
        AdConfigUtil.saveBannerId(adParam.adBannerId ?: "")
        AdConfigUtil.saveBannerReqMax(adParam.bannerReqMax ?: 1)
        AdConfigUtil.saveBannerPoolMax(adParam.bannerPoolMax ?: 0)
        AdConfigUtil.saveFullId(adParam.adFullInsertId ?: "")
        AdConfigUtil.saveFullInsertReqMax(adParam.fullInsertReqMax ?: 1)
        AdConfigUtil.saveFullInsertPoolMax(adParam.fullInsertPoolMax ?: 0)

        MMKVUtil.save("pangleCorrectionSwitch", adParam.pangleCorrectionSwitch ?: 0)
    }

    /**
     * Checks every 100 ms from time 0 with no timeout, so start-up waits as long as the switch
     * request takes.
     */
    private fun pollAppConfig(app: Application, adListener: AdInitListener) {
        configTimer = Timer()
        configTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (appConfigLoaded) {
                    cancel()
                    // The whole Timer is cancelled so its background thread ends, not just this
                    // task.
                    configTimer?.cancel()

                    // The branch reads getOaidFlag, which the coroutine wrote before it set
                    // appConfigLoaded, so the value seen here is the final one.
                    mainHandler.postDelayed({
                        if (getOaidFlag) {
                            initWithOaid(app, adListener)
                        } else {
                            handleAgreementFlow(app, adListener)
                        }
                    }, 0)
                }
            }
        }, 0, 100)
    }

    /**
     * Fetches an OAID only when none is stored under appOaid; a stored one skips both the OAID
     * request and the blacklist re-check.
     */
    private fun initWithOaid(app: Application, adListener: AdInitListener) {
        val localOaid = MMKVUtil.get("appOaid", "") as String
        val businessId = MMKVUtil.get("businessId", "") as String

        // The blacklist re-check below reuses the businessId read above, taken from the switch
        // response or set to an empty string on failure.
        if (TextUtils.isEmpty(localOaid)) {
            LogUtil.d(logTag, "不存在oaid:开始获取")
            val startTime = System.currentTimeMillis()

            // The callback may come on any thread, so it only writes fields and starts a
            // coroutine; the next step is left to pollOaid.
            OaidHelper.getOaid(app, object : OAIDCallback {
                override fun onResult(oaid: String?, resultCode: Int) {
                    val endTime = System.currentTimeMillis()
                    oaidWaitMillis = endTime - startTime
                    oaidResultCode = resultCode

                    // A non-null but empty OAID still takes this path: it is not saved, yet it is
                    // sent to the blacklist re-check as an empty value.
                    if (oaid != null) {
                        LogUtil.e("dev-oaid:$oaid")
                        if (!TextUtils.isEmpty(oaid)) MMKVUtil.save("appOaid", oaid)

                        val extraParams: HashMap<String, Any> = HashMap()
                        extraParams["oaid"] = oaid
                        extraParams["businessId"] = businessId

                        // blackType and isBlack are sent only when stored with a non-empty value,
                        // so a missing key leaves the field out of the request.
                        val blackType: String = MMKVUtil.get("blackType", "") as? String ?: ""
                        if (blackType.isNotEmpty()) {
                            extraParams["blackType"] = blackType
                        }
                        val isBlack: String = MMKVUtil.get("isBlack", "") as? String ?: ""
                        if (isBlack.isNotEmpty()) {
                            extraParams["isBlack"] = isBlack
                        }

                        // oaidObtained is not set here; secondSureBlacked sets it when its request
                        // finishes, so pollOaid waits for both the OAID and the re-check.
                        secondSureBlacked(app, extraParams, adListener)

                    } else {
                        oaidObtained = true
                    }
                }

                override fun onError(exception: Exception?) {
                    oaidObtained = true
                }
            })

            // The poll starts at once, so the 5 s cap covers the OAID request and the re-check
            // together.
            pollOaid(app, adListener)

        } else {
            // Called directly rather than posted, since initWithOaid already runs in a
            // main-handler runnable.
            handleAgreementFlow(app, adListener)
        }
    }

    /**
     * The first tick runs at time 0, so the count goes 1, 2, 3 and so on; at tick 50, 50 × 100 =
     * 5000 meets the cap about 4.9 s after start.
     */
    private fun pollOaid(app: Application, adListener: AdInitListener) {
        oaidTimer = Timer()
        oaidTimer?.schedule(object : TimerTask() {
            override fun run() {
                waitCount++
                LogUtil.d(logTag, "waitCount:$waitCount")

                // Both the success and the timeout branch lead to handleAgreementFlow; a late OAID
                // or re-check result still saves its values but no longer affects this decision.
                if (oaidObtained) {
                    cancel()
                    oaidTimer?.cancel()
                    LogUtil.d(logTag, "获取oaid及接口结束")
                    mainHandler.postDelayed({ handleAgreementFlow(app, adListener) }, 0)
                } else if (waitCount * 100 >= 5000) { // 5秒超时
                    cancel()
                    oaidTimer?.cancel()
                    LogUtil.d(logTag, "获取oaid及接口超时")
                    mainHandler.postDelayed({ handleAgreementFlow(app, adListener) }, 0)
                }
            }
        }, 0, 100)
    }

    /**
     * Re-checks the blacklist with the newly obtained OAID and overwrites the stored flags before
     * handleAgreementFlow reads them.
     */
    private fun secondSureBlacked(app: Application, extraParams: HashMap<String, Any>, adListener: AdInitListener) {
        LogUtil.d(logTag, "获取BlackId")
        val params = InfoUtil.putParams(extraParams, app)

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = if (AdInit.getUserV2()) blackIdUrlV2 else blackIdUrl
                val response = AdReportUtil.getApi().getBlackId(url, params)
                val blackBean = response.data
                LogUtil.d(logTag, "dev-json：" + Gson().toJson(blackBean))

                // isBlack is overwritten, while blackType and businessId keep their
                // switch-response values.
                MMKVUtil.save("isBlack", blackBean.isBlack.toString())
                MMKVUtil.save("isAscribeUser", blackBean.isAscribeUser ?: "0")
                MMKVUtil.save("isShowAdGuide", blackBean.isShowAdGuide ?: "0")
                MMKVUtil.save("isShowShortcut", blackBean.isShowShortcut ?: "0")
                MMKVUtil.save("showAdGuideInsertNum", blackBean.showAdGuideInsertNum ?: "-1")
                val openPay = blackBean.isOpenPay
                // isOpenPay keeps its earlier value when the response has none.
                if (openPay != null) MMKVUtil.save("isOpenPay", openPay)
                val channel = blackBean.ascribeChannel ?: ""
                MMKVUtil.save("ascribeChannel", channel)
                // The listener gets the channel even when it is empty.
                adListener.updateChannel(channel)

                // Set after all saves, so pollOaid never resumes while the flags are half updated.
                oaidObtained = true

            } catch (e: Exception) {
                LogUtil.d(logTag, "获取BlackId失败")
                // A failed re-check also releases pollOaid, leaving the switch-response flags in
                // place.
                oaidObtained = true
            }
        }
    }

    /**
     * Runs the same blacklist request as secondSureBlacked; its caller fetchOaidThenReport runs
     * after initSdk has begun, so the updated flags and channel reach only later readers.
     */
    private fun getServiceBlackId(app: Application, extraParams: HashMap<String, Any>, adListener: AdInitListener) {
        LogUtil.d(logTag, "获取BlackId")
        val params = InfoUtil.putParams(extraParams, app)

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = if (AdInit.getUserV2()) blackIdUrlV2 else blackIdUrl
                val response = AdReportUtil.getApi().getBlackId(url, params)
                val blackBean = response.data
                LogUtil.d(logTag, "dev-json：" + Gson().toJson(blackBean))

                MMKVUtil.save("isBlack", blackBean.isBlack.toString())
                MMKVUtil.save("isAscribeUser", blackBean.isAscribeUser ?: "0")
                MMKVUtil.save("isShowAdGuide", blackBean.isShowAdGuide ?: "0")
                MMKVUtil.save("isShowShortcut", blackBean.isShowShortcut ?: "0")
                MMKVUtil.save("showAdGuideInsertNum", blackBean.showAdGuideInsertNum ?: "-1")
                val openPay = blackBean.isOpenPay
                if (openPay != null) MMKVUtil.save("isOpenPay", openPay)
                val channel = blackBean.ascribeChannel ?: ""
                MMKVUtil.save("ascribeChannel", channel)
                adListener.updateChannel(channel)

                oaidObtained = true

            } catch (e: Exception) {
                LogUtil.d(logTag, "获取BlackId失败")
                oaidObtained = true
            }
        }
    }

    // 读取assets中“包名.cert.pem”证书的过期时间，失败时返回空串
    private fun getCertExpireDate(context: Application): String {
        try {
            // For example, a package named a.b looks for the asset a.b.cert.pem.
            val pemFileName = context.packageName + ".cert.pem"
            val certInputStream = context.assets.open(pemFileName)
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val certificate = certificateFactory.generateCertificate(certInputStream) as X509Certificate
            val expirationDate = certificate.notAfter // 获取证书过期日期
            // The pattern uses the device's default time zone and locale, so the same certificate
            // can give different strings on different devices.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = dateFormat.format(expirationDate)
            LogUtil.d(logTag, "pem expiration date:$time")
            return time
        } catch (e: Exception) {
            // Any failure, including a missing asset or a parse error, gives an empty string,
            // which is still sent as oaidCertExpireDate.
            return ""
        }
    }

    /**
     * Decides from the stored blacklist and attribution flags plus agreed; both blacklisted
     * branches act alike, initSdk if agreed and the privacy prompt if not.
     */
    private fun handleAgreementFlow(app: Application, adListener: AdInitListener) {
        MMKVUtil.get("isCompliant", "0")
        val isAscribeUser = AdInit.isAscribeUser()

        if (AdInit.isBlackAd()) {
            if (isAscribeUser) {
                LogUtil.d(logTag, "黑名单-归因")
                if (agreed) {
                    LogUtil.d(logTag, "isAgree:true")
                    initSdk(app, adListener)
                } else {
                    LogUtil.d(logTag, "isAgree:false")
                    adListener.showYinSi()
                }
            } else {
                LogUtil.d(logTag, "黑名单-非归因，showYinSi")
                if (agreed) {
                    LogUtil.d(logTag, "isAgree:true")
                    initSdk(app, adListener)
                } else {
                    LogUtil.d(logTag, "isAgree:false")
                    adListener.showYinSi()
                }
            }
        } else {
            // Only this case starts the SDK without checking agreed.
            if (isAscribeUser) {
                LogUtil.d(logTag, "非黑名单-归因，直接初始化")
                initSdk(app, adListener)
            } else {
                LogUtil.d(logTag, "非黑名单-非归因，等待第二个接口返回后才能进入主页")
                // Agreed but neither blacklisted nor attributed users go through the splash
                // acceptance path in AdInit instead of initSdk.
                if (agreed) {
                    // 已同意
                    AdInit.acceptedAgreementForSplash(app, adListener)
                } else {
                    // 未同意-展示隐私政策
                    adListener.showYinSi()
                }
            }
        }
    }

    /**
     * The order matters: the channel is applied before the ad manager starts, then analytics, then
     * the OAID report, and last the splash callback.
     */
    private fun initSdk(app: Application, adListener: AdInitListener) {
        initSqAdManager(app, adListener)
        initUMeng(app, adListener)

        // An OAID step that ended with none fetches again here, as when the step is off.
        if (getOaidFlag && !TextUtils.isEmpty(AdInit.getLocalOaid())) {
            LogUtil.d(logTag, "上报oaid")
            SQAdManager.onOAIDReady(AdInit.getLocalOaid())
        } else {
            fetchOaidThenReport(app, adListener)
        }

        // Runs at once, without waiting for the OAID fetch started above.
        adListener.coldLaunchSplashAfterToMain()
    }

    /**
     * Reports a stored OAID at once; otherwise it fetches one, reports it and re-checks the
     * blacklist in the background.
     */
    private fun fetchOaidThenReport(app: Application, adListener: AdInitListener) {
        val localOaid = AdInit.getLocalOaid()
        val businessId: String = MMKVUtil.get("businessId", "") as String
        val channel: String = MMKVUtil.get("ascribeChannel", "") as String

        if (!TextUtils.isEmpty(localOaid)) {
            LogUtil.d(logTag, "存在oaid:上报")
            SQAdManager.onOAIDReady(localOaid)
            // Nothing polls oaidObtained on this path; setting it only marks the OAID step as
            // done.
            oaidObtained = true
        } else {
            LogUtil.d(logTag, "不存在oaid:开始获取")
            val startTime = System.currentTimeMillis()

            OaidHelper.getOaid(app, object : OAIDCallback {
                override fun onResult(oaid: String?, resultCode: Int) {
                    val endTime = System.currentTimeMillis()
                    oaidWaitMillis = endTime - startTime
                    oaidResultCode = resultCode
                    LogUtil.e("dev-oaid:$oaid")

                    // Unlike initWithOaid, an empty OAID here is treated like null, so it is
                    // neither saved, reported nor sent to the blacklist check.
                    if (!oaid.isNullOrEmpty()) {
                        MMKVUtil.save("appOaid", oaid)
                        LogUtil.d(logTag, "上报oaid")
                        SQAdManager.onOAIDReady(oaid)
                        val extraParams: HashMap<String, Any> = HashMap()
                        extraParams["oaid"] = oaid
                        extraParams["businessId"] = businessId

                        val blackType: String = MMKVUtil.get("blackType", "") as? String ?: ""
                        if (blackType.isNotEmpty()) {
                            extraParams["blackType"] = blackType
                        }
                        val isBlack: String = MMKVUtil.get("isBlack", "") as? String ?: ""
                        if (isBlack.isNotEmpty()) {
                            extraParams["isBlack"] = isBlack
                        }

                        // blackType and isBlack go along only when non-empty, just as in
                        // initWithOaid.
                        getServiceBlackId(app, extraParams, adListener)

                    } else {
                        oaidObtained = true
                    }
                }

                override fun onError(exception: Exception?) {
                    oaidObtained = true
                }
            })
        }
    }

    /**
     * Calls uMengInitCallBack straight after starting the SDK.
     */
    private fun initUMeng(app: Application, adListener: AdInitListener) {
        LogUtil.d(logTag, "初始化um")
        UMengClickAgentUtil.initUMengSdk(app)
        adListener.uMengInitCallBack()
    }

    /**
     * The channel has to reach the ad config before SQAdManager.init(), or the SDK would start
     * without it.
     */
    private fun initSqAdManager(app: Application, adListener: AdInitListener) {
        val channel = MMKVUtil.get("ascribeChannel", "") as String
        // An empty channel leaves the config's channel unchanged and does not call updateChannel.
        if (channel.isNotEmpty()) {
            SQAdManager.getAdConfig().setChannel(channel)
            LogUtil.d(logTag, "channel为：$channel")
            adListener.updateChannel(channel)
        }
        LogUtil.d(logTag, "SQAdManager init")
        SQAdManager.init()
        adListener.adInitCallBack()
        // Marked last, after init and adInitCallBack.
        AdInit.setAdInitialized()
    }
}
