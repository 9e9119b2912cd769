/*
 * Picks the single highest-ecpm mediation ad object reachable from a TTClientBidding for SDKs that
 * load through a plugin class loader. It loads the plugin loader class and takes the class loader
 * of the first object found with it. Through that loader it loads the mediation class and reads
 * ecpm and adn name from each instance by reflection. The winner comes back as a one-element list.
 * A missing class, an empty search, no positive ecpm or a null adn name gives null. A last search
 * for ad detail objects only writes logs.
 */
package com.jallenia.ad.gether.finder

import android.util.Log
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.tool.FindItem
import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.util.LogUtil
import java.lang.reflect.InvocationTargetException

/**
 * 获取真正的竞价成功的AdObj（PANGLE MSDK(<6811)）
 *
 * #### 通过反射遍历mediation对象，挑选ecpm最大的一个
 *
 * @param[adType]广告类型
 * @param[ttClientBidding]来自于bridge的TTClientBidding，底层来源于IMediationAdapter
 *
 */
class FindBestMatchAdObjV6709_6811(
    val adType: AdType,
    val ttClientBidding: TTClientBidding
) : IFindBestMatchAdObj {

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun findBestMatchAdObj(): List<MUtils.AdObjectWithEcpm>? {
        Log.d(TAG, "findBestMatchAdObj() called, adType:${adType}")

        val startTime = System.currentTimeMillis()
        val classLoader = try {
            // If the plugin loader class cannot be loaded, the search ends with null.
            ttClientBidding.javaClass.classLoader?.loadClass("com.bytedance.pangle.PluginClassLoader")
        } catch (e: Throwable) {
            return null
        }

        val depth = 5
        val allItems = Utils.getClassLoaderPath(ttClientBidding, classLoader!!, depth, true)
        if (allItems.isEmpty()) return null
        var bestItem: FindItem? = null
        var ret: Any? = null
        val mediationClz: Class<*>?

        val bestClassLoader = allItems.getOrNull(0)?.obj?.javaClass?.classLoader
            ?: return null
        // The mediation class is loaded through the first found item's class loader, so it comes
        // from the same loader as the plugin objects searched below. A load failure ends the
        // search with null.
        mediationClz = try {
            bestClassLoader.loadClass("com.bytedance.msdk.t.h")
        } catch (_: Exception) {
            null
        }
        if (mediationClz == null) {
            return null
        }

        // getMethod throws NoSuchMethodException if any of these five methods is missing, and the
        // method declares that exception to callers.
        val methodEcpmClz = mediationClz.getMethod("ya")
        val methodSlotIDClz = mediationClz.getMethod("xv")
        val methodAdnNameClz = mediationClz.getMethod("st")
        val methodTitleClz = mediationClz.getMethod("fa")
        val methodDescClz = mediationClz.getMethod("jw")

        // This second search reaches deeper, to depth 10, and looks for instances of the mediation
        // class.
        val items = Utils.getClzPath(ttClientBidding, mediationClz, 10, true)
        if (items.isEmpty()) return null
        // Because the maximum starts at 0.0 and the test is strictly greater-than, an ecpm of 0 or
        // less never wins, and on a tie the first item is kept. For example, ecpms 0.0, 4.2, 4.2
        // select the second item.
        var maxEcpm = 0.0
        for (item in items) {
            val mediationAdnName = try {
                // A failed call or a non-String result only changes the log line; the item still
                // competes on ecpm.
                methodAdnNameClz.invoke(item.obj) as String
            } catch (e: Throwable) {
                null
            }
            val ecpm = try {
                // A failed or non-Double call counts as 0.0, which cannot beat the starting
                // maximum.
                methodEcpmClz.invoke(item.obj) as Double
            } catch (e: Throwable) {
                0.0
            }
            Log.d(
                TAG,
                "findBestMatchAdObj: adObj clz:" + item.obj.javaClass.name + " adPath:" + item.simplePath + " adnName:" + mediationAdnName + " ecpm:" + ecpm
            )
            if (maxEcpm < ecpm) {
                ret = item.obj
                bestItem = item
                maxEcpm = ecpm
            }
        }

        // ret stays null when no item had a positive ecpm.
        if (ret == null) {
            return null
        }
        val bestAd = ret
        // Unlike the calls in the loop, these calls are not guarded, so a reflection exception
        // leaves the method. A null adn name returns null.
        val adnName = methodAdnNameClz.invoke(bestAd) as String? ?: return null
        val slotId = methodSlotIDClz.invoke(bestAd) as String?
        val title = methodTitleClz.invoke(bestAd) as String?
        val desc = methodDescClz.invoke(bestAd) as String?
        Log.d(
            TAG,
            "getBestMatchAdType: adType:" + adType + " bestItem adPath: " + bestItem?.simplePath + " adnName:" + adnName + " ecpm:" + maxEcpm + " slotId"
                    + slotId + " bestAd:" + ret + " title:" + title + " desc:" + desc + " cost:" +
                    (System.currentTimeMillis() - startTime) + "ms"
        )

        try {
            // This whole block only writes logs. Any failure in it is swallowed and does not
            // change the result.
            val adDetailsObjectClz = bestClassLoader.loadClass("com.bytedance.sdk.openadsdk.core.e.d")
            val adDetailsObjectDepth = 6
            // This search starts from the chosen ad object, not from the bidding handle.
            val adDetailsObjectItems = Utils.getClzPath(bestAd, adDetailsObjectClz, adDetailsObjectDepth, false)
            if (adDetailsObjectItems.isNotEmpty()) {
                val adDetailsMethodTitleClz = adDetailsObjectClz.getMethod("fa")
                val adDetailsMethodDescClz = adDetailsObjectClz.getMethod("us")
                val adDetailsMethodImageObjClz = adDetailsObjectClz.getMethod("on")
                for (item in adDetailsObjectItems) {
                    LogUtil.i(
                        TAG, "findBestMatchAdObj: adDetailsObject path:" + item.simplePath +
                                " desc:" + adDetailsMethodDescClz.invoke(item.obj) +
                                " title:" + adDetailsMethodTitleClz.invoke(item.obj)
                    )
                }
            }
        } catch (_: Throwable) {
        }

        // Only the winning object is returned, unlike FindBestMatchAdObjSdk6811, which returns
        // every object it found.
        return listOf(
            MUtils.AdObjectWithEcpm(bestAd, maxEcpm, adnName, slotId)
        )
    }
    companion object {
        private const val TAG = "FindBestMatchAdObjV6709_6811"
    }
}
