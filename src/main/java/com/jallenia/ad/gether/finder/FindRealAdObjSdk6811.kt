/*
 * Implements the per-network hooks by searching the winning entry's adObject for an instance of
 * that network's public ad classes. The classes are chosen by ad type. Each hook builds a class
 * list and a depth and passes them to Utils.findAdObjFromGromore2. An ad type outside the four
 * handled ones returns null. The PANGLE hook returns null without searching.
 */
package com.jallenia.ad.gether.finder

import android.util.Log
import com.baidu.mobads.sdk.api.ExpressAdData
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.baidu.mobads.sdk.api.SplashAd
import com.bytedance.msdk.adapter.baidu.BaiduNativeAd
import com.bytedance.msdk.adapter.baidu.BaiduNativeExpressAd
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import com.jallenia.ad.gether.tool.Utils
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD

//找到真正上报的Ad(PANGLE MSDK(6811)）
//pangle可以直接使用Bidding，不用找了

class FindRealAdObjSdk6811(
    adType: AdType,
    adnType: AdnType,
    ttClientBidding: TTClientBidding,
    bestPrice: MUtils.AdObjectWithEcpm
) :
    BaseFindRealAdObj(adType, adnType, ttClientBidding, bestPrice) {

    override fun csjFindRealAdObj(): Any? {
        // The base class accepts a null result for PANGLE without logging an error.
        return null
    }

    override fun gdtFindRealAdObj(): Any? {
        val validClz = mutableListOf<Class<*>>()
        // The depth is 2 for every ad type except FEED, which raises it to 4.
        var depth = 2
        when (adType) {
            AdType.SPLASH -> {
                validClz.add(SplashAD::class.java)
            }

            AdType.REWARD -> {
                validClz.add(RewardVideoAD::class.java)
            }

            AdType.FEED -> {
                depth = 4
                validClz.add(NativeExpressADView::class.java)
            }

            AdType.INTERSTITIAL -> {
                validClz.add(UnifiedInterstitialAD::class.java)
            }

            else -> {
                Log.d(TAG, "gdtFindRealAdObj: failed, :$adType")
                return null
            }
        }
        // Every hook searches from bestPrice.adObject, the winning price entry, not from
        // ttClientBidding.
        return Utils.findAdObjFromGromore2(
            bestPrice.adObject,
            validClz,
            depth
        )
    }

    override fun ksFindRealAdObj(): Any? {
        val validClz = mutableListOf<Class<*>>()
        val depth = 3
        // This class is added before the when, so it is accepted for every handled ad type. For
        // example, REWARD accepts both KsFullScreenVideoAd and KsRewardVideoAd.
        validClz.add(KsFullScreenVideoAd::class.java)
        when (adType) {
            AdType.SPLASH -> {
                validClz.add(KsSplashScreenAd::class.java)
            }

            AdType.REWARD -> {
                validClz.add(KsRewardVideoAd::class.java)
            }

            AdType.FEED -> {
                validClz.add(KsFeedAd::class.java)
            }

            AdType.INTERSTITIAL -> {
                validClz.add(KsInterstitialAd::class.java)
            }

            else -> {
                Log.d(TAG, "ksFindRealAdObj: failed, :$adType")
                return null

            }
        }
        // The depth is 3 for every ad type here.
        return Utils.findAdObjFromGromore2(
            bestPrice.adObject,
            validClz,
            depth,
        )
    }

    override fun baiduFindRealAdObj(): Any? {
        val validClz = mutableListOf<Class<*>>()
        val depth = 2
        // These four classes are accepted for every handled ad type; the type-specific class is
        // added after them.
        validClz.add(FullScreenVideoAd::class.java)
        validClz.add(ExpressAdData::class.java)
        validClz.add(BaiduNativeExpressAd::class.java)
        validClz.add(BaiduNativeAd::class.java)
        when (adType) {
            AdType.SPLASH -> {
                validClz.add(SplashAd::class.java)
            }

            AdType.REWARD -> {
                validClz.add(RewardVideoAd::class.java)
            }

            // FEED adds no class and relies on the four shared ones. It is listed so that it does
            // not fall into the else branch, which returns null.
            AdType.FEED -> {
            }

            AdType.INTERSTITIAL -> {
                validClz.add(ExpressInterstitialAd::class.java)
            }

            else -> {
                Log.d(TAG, "baiduFindRealAdObj: failed, :$adType")
                return null
            }
        }
        // The depth is 2 for every ad type here.
        return Utils.findAdObjFromGromore2(
            bestPrice.adObject,
            validClz,
            depth
        )
    }

    companion object {
        private const val TAG = "FindRealAdObjV6811_6811"
    }
}
