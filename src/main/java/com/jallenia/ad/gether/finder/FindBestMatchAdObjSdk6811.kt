/*
 * Collects every object of the IAdInterface reference class that Utils.getClzPath reaches from the
 * TTClientBidding, and returns them sorted from highest to lowest ecpm. An IdentityHashMap drops
 * repeats of the same instance, and iAdInterface supplies the ecpm, adn name and slot id stored in
 * each AdObjectWithEcpm. Returns null when the search finds nothing.
 */
package com.jallenia.ad.gether.finder

import android.util.Log
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.IAdInterface
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.tool.FindItem
import com.jallenia.ad.gether.tool.Utils
import java.util.IdentityHashMap

/**
 * 获取真正的竞价成功的AdObj（PANGLE MSDK(6811)）
 *
 * #### 按ecpm从高到低排列返回
 *
 * @param[adType]广告类型
 * @param[ttClientBidding]来自于bridge的TTClientBidding，底层来源于IMediationAdapter
 * @param[iAdInterface]广告接口
 *
 */
class FindBestMatchAdObjSdk6811(
    val adType: AdType,
    val ttClientBidding: TTClientBidding,
    private val iAdInterface: IAdInterface
) : IFindBestMatchAdObj {

    override fun findBestMatchAdObj(): List<MUtils.AdObjectWithEcpm>? {
        Log.d(TAG, "findBestMatchAdObj() called, adType:${adType}")

        val startTime = System.currentTimeMillis()
        val clz = iAdInterface.refClz
        val depth = 6
        // The `!!` requires iAdInterface.refClz to be set before this call.
        val fullFilterResult = Utils.getClzPath(ttClientBidding, clz!!, depth, true)
        if (fullFilterResult.isEmpty()) return null

        //再做一次过滤，本来adpter内部的就没有必要多份
        val map = IdentityHashMap<Any, FindItem>()
        for (item in fullFilterResult) {
            // Keys compare by identity, not equals, so one instance reached by several paths is
            // kept once. The last FindItem seen for it replaces earlier ones, and this decides
            // which simplePath is logged.
            map[item.obj] = item
        }
        val values = map.values
        // Ecpms of 3.0, 8.5 and 1.2 come out as 8.5, 3.0, 1.2, so index 0 of the result is the
        // highest bid. getEcpm is called again in the loop below rather than reused from the sort.
        val sortedValues = values.sortedByDescending {
            iAdInterface.getEcpm(it.obj)
        }

        // This list is never empty, because the search result was already checked to be non-empty.
        val list = arrayListOf<MUtils.AdObjectWithEcpm>()
        sortedValues.forEachIndexed { index, bestItem ->
            val bestAd = bestItem.obj
            val adnName = iAdInterface.getAdnName(bestItem.obj)
            val slotId = iAdInterface.getSlotID(bestItem.obj)
            val title = iAdInterface.getTitle(bestItem.obj)
            val desc = iAdInterface.getDesc(bestItem.obj)
            val ecpm = iAdInterface.getEcpm(bestItem.obj)
            Log.d(
                TAG,
                "findBestMatchAdObj: id:" + index + " adType:" + adType + " bestItem adPath: " + bestItem.simplePath + " adnName:" + adnName + " ecpm:" + ecpm + " slotId"
                        + slotId + " adObj:" + bestAd + " title:" + title + " desc:" + desc + " "
            )

            list.add(
                MUtils.AdObjectWithEcpm(bestItem.obj, ecpm, adnName, slotId)
            )

        }

        val endTime = System.currentTimeMillis()
        // The elapsed time covers the search, the dedup, the sort and every per-item getter call.
        val costTime = endTime - startTime
        Log.i(TAG, "findBestMatchAdObj: cost:${costTime}ms")
        return list
    }
    companion object {
        private const val TAG = "FindAdType6811"
    }
}
