/*
 * Pulls ad metadata out of GDT ad objects by walking fixed chains of named fields until one ends
 * in a JSONObject. gather tries nine field paths in a set order, and the first that yields a
 * JSONObject is turned into a map. When none match, tryFindJson logs the class paths that lead to
 * any JSONObject, and null is returned. processAd picks the GDT ad class for the ad type, searches
 * the mediated ad object for an instance of it and passes any match to gather2. The object holds
 * no state besides its log tag.
 */
package com.jallenia.ad.gether.ads.gdt.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.core.detail.FieldObject
import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.util.LogUtil
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD
import org.json.JSONObject

object GDTGather {
    private const val TAG = "GDTGather"

    // 获取JSONObject
    fun gather(o: Any?): Map<String, Any>? {
        // Each getByFieldName steps one field deeper. The chain is read as a JSONObject, and a
        // null result sends the search on to the next path.
        var jsonObject: JSONObject? = FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("a").getByFieldName("v").getByFieldName("j").getByFieldName("L").asClz<JSONObject>(JSONObject::class.java)
        // The paths run in sequence and each one runs only while jsonObject is still null, so if
        // several paths would match, the earliest one wins.
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("c").getByFieldName("c").getByFieldName("d").getByFieldName("d").getByFieldName("y").getByFieldName("M").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("c").getByFieldName("d").getByFieldName("y").getByFieldName("L").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("b").getByFieldName("y").getByFieldName("L").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("c").getByFieldName("o").getByFieldName("L").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("o").getByFieldName("L").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("b").getByFieldName("B").getByFieldName("F").getByFieldName("a").getByFieldName("N").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("n").getByFieldName("N").asClz<JSONObject>(JSONObject::class.java)
        if (jsonObject == null) jsonObject =
        FieldObject.newFieldObject(o).getByFieldName("a").getByFieldName("a").getByFieldName("a").getByFieldName("u").getByFieldName("N").asClz<JSONObject>(JSONObject::class.java)

        // A found object is converted with Utils.jsonObjectToMap. Otherwise the only effect is the
        // logged search, and the caller gets null.
        return if (jsonObject != null) {
            Utils.jsonObjectToMap(jsonObject)
        } else {
            tryFindJson(o)
            null
        }
    }

    fun gather2(o: Any?): AdContent? {
        return null
    }

    @Throws(IllegalAccessException::class)
    fun processAd(adType: AdType, ttClientBidding: TTClientBidding, adObj: Any, bestPrice: MUtils.AdObjectWithEcpm): AdContent? {
        // INTERSTITIAL, REWARD and SPLASH each add one GDT class. For any other ad type the list
        // stays empty.
        val cls = arrayListOf<Class<*>>()
        when (adType) {
            AdType.INTERSTITIAL -> cls.add(UnifiedInterstitialAD::class.java)
            AdType.REWARD -> cls.add(RewardVideoAD::class.java)
            AdType.SPLASH -> cls.add(SplashAD::class.java)
            else -> {}
        }
        // The search depth depends on the winning bid's platform: "gdt_custom" searches 4 levels,
        // and any other value, such as "gdt", searches 2.
        val depth = if ("gdt_custom" == bestPrice.platform) {
            4
        } else {
            2
        }
        val foundAdObj = Utils.findAdObjFromGromore(adObj, cls, depth)
        if (foundAdObj != null) {
            return gather2(foundAdObj)
        } else {
            // When no matching ad object is found, the JSON search is logged against the outer ad
            // object before returning null.
            tryFindJson(adObj)
        }
        return null
    }

    fun tryFindJson(any: Any?) {
        // A null input returns at once without logging.
        if (any == null) {
            return
        }
        // Utils.getClzPath is asked for paths from the object to a JSONObject, limited by the
        // value 10. The result is only logged at info level under TAG.
        val items = Utils.getClzPath(any, JSONObject::class.java, 10)
        LogUtil.i(TAG, "tryFindJson path: $items")
    }
}
