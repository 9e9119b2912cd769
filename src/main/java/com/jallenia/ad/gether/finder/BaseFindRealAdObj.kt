/*
 * Dispatches the search for the ad network's own ad object to one of four abstract hooks chosen by
 * adnType. It also holds the shared inputs that subclasses read: ad type, bidding handle and
 * winning price entry. Callers use findRealAdObj, and subclasses only implement the hooks.
 */
package com.jallenia.ad.gether.finder

import android.util.Log
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType

//找到真正上报的Ad
abstract class BaseFindRealAdObj(
    val adType: AdType,
    val adnType: AdnType,
    val ttClientBidding: TTClientBidding,
    val bestPrice: MUtils.AdObjectWithEcpm
) :
    IFindRealAdObj {

    @Throws(IllegalAccessException::class)
    override fun findRealAdObj(): @JvmSuppressWildcards Any? {
        val realObj = when (adnType) {
            AdnType.GDT -> gdtFindRealAdObj()
            AdnType.KS -> ksFindRealAdObj()
            AdnType.PANGLE -> csjFindRealAdObj()
            AdnType.BAIDU -> baiduFindRealAdObj()
            else -> {
                // An unsupported network returns null here, so it never reaches the null check
                // below.
                Log.w(TAG, "findRealAdObj: unsupported adnType:${adnType}")
                return null
            }
        }
        //穿山甲可以不调用这个，直接用Bidding，但是其他的平台需要，打印这个告警
        if (adnType != AdnType.PANGLE && realObj == null) {
            // A null result is logged as an error for every network except PANGLE, whose hook may
            // return null because the bidding object can be used directly.
            Log.e(TAG, "findRealAdObj: FindRealAdObj ret null, adnType:${adnType}")
        }
        return realObj
    }

    abstract fun csjFindRealAdObj(): Any?

    @Throws(IllegalAccessException::class)
    abstract fun gdtFindRealAdObj(): Any?

    @Throws(IllegalAccessException::class)
    abstract fun ksFindRealAdObj(): Any?

    @Throws(IllegalAccessException::class)
    abstract fun baiduFindRealAdObj(): Any?

    companion object {
        private const val TAG = "BaseAdParser"
    }
}
