/*
 * Turns a Pangle client-bidding ad object into a list of AdContent records. gather needs a nonzero
 * plugin version and a known ad type. It then asks AdParserFactory for a best-match finder and
 * walks the ranked entries that finder returns. For each entry it maps the platform string to an
 * AdnType, builds a real-object finder and a parser, and keeps what parseAd returns. Early exits
 * and any thrown error give null, and each exit logs elapsed time. initAdMapConfig hands a parsed
 * AdMapConfigs to AdParserFactory, and gatherTest also writes the result as JSON to a file.
 */
package com.jallenia.ad.gether.ads.pangle.gather

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.gether.ads.base.AdParserFactory
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import com.jallenia.ad.gether.tool.MyClassTypeAdapter
import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.net.AdMapConfigs
import com.jallenia.ad.util.LogUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 通用TT聚合广告采集者
 */
object TTClientBiddingAdsGather {
    private const val TAG = "TTClientBiddingAdsGathe"

    /**
     * Parser from the latest gather entry that produced one; held weakly so this reference alone
     * does not keep it alive.
     */
    var lastAdParser: WeakReference<BaseAdParser>? = null

    /**
     * Its factory answers every requested type with MyClassTypeAdapter; NaN and infinite doubles
     * are written instead of causing an exception.
     */
    val gsonCst = GsonBuilder()
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                return MyClassTypeAdapter()
            }

        })
        .serializeSpecialFloatingPointValues()
        .create()

    /**
     * Plain Gson used here for the JSON dump and for reading the config.
     */
    val gsonStd = GsonBuilder()
        .serializeSpecialFloatingPointValues()
        .create()

    /**
     * The first matching branch wins, so an object implementing several of these interfaces gets
     * the earliest listed type.
     */
    private fun getAdType(ttClientBidding: TTClientBidding): AdType {
        return when (ttClientBidding) {
            is CSJSplashAd -> {
                AdType.SPLASH
            }

            is TTFeedAd -> {
                AdType.FEED
            }

            is TTRewardVideoAd -> {
                AdType.REWARD
            }

            is TTFullScreenVideoAd -> {
                AdType.INTERSTITIAL
            }

            else -> {
                AdType.UNKNOWN
            }
        }
    }

    private fun logCost(startTime: Long) {
        val endTime = System.currentTimeMillis()
        val cost = endTime - startTime
        LogUtil.i(TAG, "gather: cost:${cost}ms")
    }

    /**
     * 收集广告数据
     */
    fun gather(ttClientBidding: TTClientBidding): List<AdContent>? {
        val startTime = System.currentTimeMillis()
        return try {
            LogUtil.i(TAG, "gather: called")
            // A version of zero is treated as no usable plugin, so nothing is gathered.
            val nPluginVersion = Utils.getPanglePluginVersion()
            if (nPluginVersion == 0) {
                logCost(startTime)
                return null
            }

            val adType = getAdType(ttClientBidding)
            if (adType == AdType.UNKNOWN) {
                logCost(startTime)
                return null
            }
            // `return null.also { ... }` logs the cost and then returns null from gather itself.
            val path =
                AdParserFactory.createFindBestMatchAdObj(adType, ttClientBidding, nPluginVersion)
                    ?: return null.also {
                        logCost(startTime)
                    }
            val findBestMatchAdObj =
                path.findBestMatchAdObj() ?: return null.also {
                    logCost(startTime)
                }

            // The first entry of the finder's list becomes the winner, so that list's order
            // decides isWin. If entry 0 yields no content, no returned record is marked as the
            // winner.
            val result = buildList {
                for ((index, it) in findBestMatchAdObj.withIndex()) {
                    // An element of another type throws ClassCastException, which the catch below
                    // turns into a null result.
                    it as MUtils.AdObjectWithEcpm
                    val findRealAdObj = it.adObject
                    val realPlatform = it.platform
                    val adnType = getAdnType(ttClientBidding, adType, realPlatform)
                    // This return leaves gather, not just buildList, so one unrecognised platform
                    // discards every entry already collected.
                    if(adnType == AdnType.UNKNOWN) {
                        logCost(startTime)
                        return null
                    }
                    LogUtil.i(
                        TAG,
                        "gather platform:$realPlatform adType:$adType adnType:$adnType ecpm:${it.ecpm} ${findRealAdObj::class.java.name}"
                    )

                    // 获取最终广告解析器
                    val realAdObjFinder = AdParserFactory.createFinder(
                        adType,
                        adnType,
                        ttClientBidding,
                        it,
                        nPluginVersion
                    )
                    // The finder may be null, in which case the parser is still requested with a
                    // null real object.
                    val finalRealObj = realAdObjFinder?.findRealAdObj()
                    val adParser = AdParserFactory.createParser(
                        adType,
                        adnType,
                        ttClientBidding,
                        it,
                        nPluginVersion,
                        finalRealObj
                    )
                    // This is set before parseAd runs, so it can point to a parser whose parse
                    // produced nothing.
                    if (adParser != null) lastAdParser = WeakReference(adParser)

                    // Entries with no parser, or whose parse returns null, are skipped rather than
                    // ending the loop.
                    val acContent = adParser?.parseAd() ?: continue

                    LogUtil.i(
                        TAG,
                        "gather: parseAd ret:${acContent.title} ${acContent.desc} ${acContent.imgUrls} ${acContent.webUrls} ${acContent.videoUrl} ${acContent.ecpm}"
                    )
                    acContent.isWin = index == 0
                    add(acContent)
                }
            }

            logCost(startTime)
            result
        } catch (e: Throwable) {
            logCost(startTime)
            null
        }
    }

    fun gatherTest(ttClientBidding: TTClientBidding?): List<AdContent>? {
        if (ttClientBidding == null) {
            return null
        }
        // The gathered list is returned even if serialising or writing the file fails, because
        // those errors are swallowed.
        val acContent = gather(ttClientBidding) ?: return null
        try {
            val json = gsonStd.toJson(acContent)
            LogUtil.i(TAG, "gatherTest gather map json: ${json.length} $json")

            val dir = SQAdManager.app.externalCacheDir?.absolutePath
            // The file name is the current local time in yyyyMMddHHmmss format plus .txt, placed
            // in an ads folder under the external cache directory.
            val file =
                File("$dir/ads/${SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())}.txt")
            file.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            file.writeBytes(json.toByteArray(Charsets.UTF_8))
        } catch (e: Throwable) {
        }

        return acContent
    }

    /**
     * Only the platform string decides the result, and "gdt_custom" maps to the same GDT value as
     * "gdt".
     */
    fun getAdnType(ttClientBidding: TTClientBidding, adType: AdType, platform: String) =
        when (platform) {
            "pangle" -> {
                AdnType.PANGLE
            }

            "gdt", "gdt_custom" -> {
                AdnType.GDT
            }

            "ks" -> {
                AdnType.KS
            }

            "baidu" -> {
                AdnType.BAIDU
            }

            else -> {
                LogUtil.w(TAG, "gather: failed, unknown platform:$platform")
                AdnType.UNKNOWN
            }
        }

    /**
     * 初始化广告配置表
     * @param json 配置json
     */
    fun initAdMapConfig(json: String) {
        // Errors from JSON parsing or from initAdMap are swallowed, so the caller gets no signal
        // that the config was not applied.
        try {
            val adMapConfig = gsonStd.fromJson(json, AdMapConfigs::class.java)
            AdParserFactory.initAdMap(adMapConfig)
        }catch (e: Throwable){
            return
        }
    }
}
