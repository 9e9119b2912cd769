/*
 * Pulls the creative fields of one won ad (image, video and store URLs, title, description, app
 * name, advertiser and privacy host) out of the raw ad object in realAdObj and packs them into an
 * AdContent tagged AdnType.BAIDU. Each of the four parse methods handles one ad format. Each first
 * reads a JSON object found by a dotted path from the ad object, then adds single strings reached
 * by further dotted paths through getObject. Price and slot id always come from bestPrice, not
 * from the ad object, and each method builds its own collections, so calls share no mutable state.
 */
package com.jallenia.ad.gether.ads.baidu.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import org.json.JSONException
import org.json.JSONObject

/**
 * All four constructor values go straight to BaseAdParser; the methods read them back as adType,
 * bestPrice and realAdObj.
 */
class BaiduGatherV9_370(
    adType: AdType,
    ttClientBidding: TTClientBidding,
    bestPrice: MUtils.AdObjectWithEcpm,
    realAdObject: Any?
) : BaseAdParser(adType, ttClientBidding, bestPrice, realAdObject) {

    companion object {
        private const val TAG = "BaiduGather2"
    }

    /**
     * Feed ads read their fields directly from the JSON object at a.h.ai, unlike the other
     * formats, which take the first entry of an ad array.
     */
    override fun parseFeed(): AdContent? {
        /**多图广告会有多个值，所以使用集合*/
        val adImgs = LinkedHashSet<String>()
        // LinkedHashSet drops repeats but keeps insertion order, so if w_picurl and the .a.h.l
        // path both yield the same URL it is listed once, in the JSON position.
        val adStoreUrls = LinkedHashSet<String>()
        val adVideos = LinkedHashSet<String>()
        // The ecpm is passed on as its string form, and a null slotId becomes "" so AdContent
        // always gets a non-null position id.
        val adPrice = bestPrice.ecpm.toString()
        val adPosId = bestPrice.slotId ?: ""

        // The check comes before any path lookup, so a missing ad object yields null rather than
        // an AdContent full of empty strings.
        if (realAdObj == null) {
            return null
        }

        val adJson = getJsonObject(realAdObj, "a.h.ai")
        // These are declared without values, so each branch below must assign all five before
        // AdContent is built.
        val advertiserName: String
        val adPackage: String
        val adDesc: String
        val adTitle: String
        val adPrivacyHost: String
        if (adJson != null) {
            // optString gives "" for a missing key, and ifEmpty { null } turns that into null, so
            // absent URLs add nothing to the collections.
            adJson.optString("w_picurl").ifEmpty { null }?.let { adImgs.add(it) }
            adJson.optString("vurl").ifEmpty { null }?.let { adVideos.add(it) }
            adPackage = adJson.optString("appname")
            advertiserName = adJson.optString("publisher")
            // Only the host part of the privacy link is kept, and parseHost produces it.
            adPrivacyHost = parseHost(adJson.optString("privacy_link"))
            adJson.optString("surl").ifEmpty { null }?.let { adStoreUrls.add(it) }
            adTitle = adJson.optString("tit")
            adDesc = adJson.optString("desc")
        } else {
            // Without the JSON object the text fields fall back to "", but the reflective image
            // reads below still run and can still fill adImgs.
            adPrivacyHost = ""
            advertiserName = ""
            adPackage = ""
            adTitle = ""
            adDesc = ""
        }

        // 通过反射读取广告对象里的图片地址
        getObject(realAdObj, ".a.h.l", String::class.java)?.ifEmpty { null }?.let { adImgs.add(it) }
        // These reflective images are added after the JSON image, so w_picurl, when present, stays
        // first in the list.
        getObject(realAdObj, ".a.h.m", String::class.java)?.ifEmpty { null }?.let { adImgs.add(it) }

        // Every method here passes "" as the third AdContent argument and the collected sets as
        // lists in insertion order.
        return AdContent(
            adType,
            AdnType.BAIDU,
            "",
            adPrivacyHost,
            adPrice,
            adPosId,
            advertiserName,
            adPackage,
            adImgs.toList(),
            adVideos.toList(),
            adStoreUrls.toList(),
            adTitle,
            adDesc
        )
    }

    @Throws(JSONException::class)
    override fun parseInterstitial(): AdContent? {
        // Plain ArrayLists keep repeats, so a URL found both in the JSON and through a reflected
        // path appears twice in the result.
        val adImgs = ArrayList<String>()
        val adStoreUrls = ArrayList<String>()
        val adVideos = ArrayList<String>()
        val adPrice = bestPrice.ecpm.toString()
        var adPrivacyHost = ""
        val adPosId = bestPrice.slotId ?: ""

        if (realAdObj == null) {
            return null
        }

        val adObj = getJsonObject(realAdObj, "mNativeInterstitialAdProd.m.adProdTemplate.f.o")
        val adArr = adObj?.optJSONArray("ad")
        val adTitle: String
        val adDesc: String
        val adPackage: String
        val advertiserName: String
        if (adObj != null && adArr != null) {
            // Only element 0 of the ad array is read; an empty array takes the else branch,
            // leaving every text field "".
            val first = if (adArr.length() > 0) adArr.get(0) else null
            if (first != null) {
                // A first element that is not a JSONObject makes this cast throw
                // ClassCastException rather than return null.
                val a = first as JSONObject
                adTitle = a.optString("tit")
                adDesc = a.optString("desc")
                adPackage = a.optString("appname")
                advertiserName = a.optString("publisher")
                a.optString("surl").ifEmpty { null }?.let { adStoreUrls.add(it) }
                a.optString("w_picurl").ifEmpty { null }?.let { adImgs.add(it) }
                // The privacy link is read from the outer adObj, not from the array entry, and
                // only when a first entry exists.
                adPrivacyHost = parseHost(adObj.optString("privacy_link"))
            } else {
                adTitle = ""
                adDesc = ""
                adPackage = ""
                advertiserName = ""
            }
        } else {
            // adPrivacyHost is a var already set to "", so this reassignment only keeps the
            // branches symmetric.
            adPrivacyHost = ""
            advertiserName = ""
            adPackage = ""
            adTitle = ""
            adDesc = ""
        }

        // 图片尺寸 x、l、m
        getObject(realAdObj, "mNativeInterstitialAdProd.D.x", String::class.java)?.ifEmpty { null }
            ?.let { adImgs.add(it) }
        getObject(realAdObj, "mNativeInterstitialAdProd.D.l", String::class.java)?.ifEmpty { null }
            ?.let { adImgs.add(it) }
        getObject(realAdObj, ".mNativeInterstitialAdProd.D.m", String::class.java)?.ifEmpty { null }
            ?.let { adImgs.add(it) }
        // A store URL from this path is appended after any surl from the JSON, so the list can
        // hold up to two entries.
        getObject(realAdObj, ".mNativeInterstitialAdProd.D.C", String::class.java)?.ifEmpty { null }
            ?.let { adStoreUrls.add(it) }

        return AdContent(
            adType,
            AdnType.BAIDU,
            "",
            adPrivacyHost,
            adPrice,
            adPosId,
            advertiserName,
            adPackage,
            adImgs,
            adVideos,
            adStoreUrls,
            adTitle,
            adDesc
        )
    }

    @Throws(JSONException::class)
    override fun parseReward(): AdContent? {
        // Reward parsing follows the interstitial shape, but it starts from the mAdProd path,
        // which the splash parser also uses.
        val adImgs = ArrayList<String>()
        val adStoreUrls = ArrayList<String>()
        val adVideos = ArrayList<String>()
        val adPrice = bestPrice.ecpm.toString()
        var adPrivacyHost = ""
        val adPosId = bestPrice.slotId ?: ""

        if (realAdObj == null) {
            return null
        }

        val adObj = getJsonObject(realAdObj, "mAdProd.m.adProdTemplate.f.o")
        val adArr = adObj?.optJSONArray("ad")
        val adTitle: String
        val adDesc: String
        val adPackage: String
        val advertiserName: String
        if (adObj != null && adArr != null) {
            val first = if (adArr.length() > 0) adArr.get(0) else null
            if (first != null) {
                val a = first as JSONObject
                adTitle = a.optString("tit")
                adDesc = a.optString("desc")
                adPackage = a.optString("appname")
                advertiserName = a.optString("publisher")
                a.optString("w_picurl").ifEmpty { null }?.let { adImgs.add(it) }
                a.optString("surl").ifEmpty { null }?.let { adStoreUrls.add(it) }
                // Among the array-based formats only reward reads vurl, so this is the only one of
                // them whose adVideos can be non-empty.
                a.optString("vurl").ifEmpty { null }?.let { adVideos.add(it) }
                adPrivacyHost = parseHost(adObj.optString("privacy_link"))
            } else {
                adTitle = ""
                adDesc = ""
                adPackage = ""
                advertiserName = ""
            }
        } else {
            adPrivacyHost = ""
            advertiserName = ""
            adPackage = ""
            adTitle = ""
            adDesc = ""
        }

        // Reflective reads run whether or not the JSON step succeeded, so an ad with no JSON can
        // still report one image and one store URL.
        getObject(realAdObj, ".mAdProd.B.l", String::class.java)?.ifEmpty { null }?.let { adImgs.add(it) }
        getObject(realAdObj, ".mAdProd.B.C", String::class.java)?.ifEmpty { null }?.let { adStoreUrls.add(it) }

        return AdContent(
            adType,
            AdnType.BAIDU,
            "",
            adPrivacyHost,
            adPrice,
            adPosId,
            advertiserName,
            adPackage,
            adImgs,
            adVideos,
            adStoreUrls,
            adTitle,
            adDesc
        )
    }

    /**
     * Splash ads read no app name, and the package argument to AdContent is always "".
     */
    @Throws(JSONException::class)
    override fun parseSplash(): AdContent? {
        /**多图广告会有多个值，所以使用列表*/
        val adImgs = ArrayList<String>()
        val adStoreUrls = ArrayList<String>()
        val adVideos = ArrayList<String>()
        val adPrice = bestPrice.ecpm.toString()
        var adPrivacyHost = ""
        val adPosId = bestPrice.slotId ?: ""

        if (realAdObj == null) {
            return null
        }

        val adObj = getJsonObject(realAdObj, "mAdProd.m.adProdTemplate.f.o")
        val adArr = adObj?.optJSONArray("ad")
        val adTitle: String
        val adDesc: String
        val advertiserName: String
        if (adObj != null && adArr != null) {
            // As in the other formats, an empty ad array leaves title, description and advertiser
            // as "".
            val first = if (adArr.length() > 0) adArr.get(0) else null
            if (first != null) {
                val a = first as JSONObject
                adTitle = a.optString("tit")
                adDesc = a.optString("desc")
                advertiserName = a.optString("publisher")
                a.optString("w_picurl").ifEmpty { null }?.let { adImgs.add(it) }
                a.optString("surl").ifEmpty { null }?.let { adStoreUrls.add(it) }
                adPrivacyHost = parseHost(adObj.optString("privacy_link"))
            } else {
                adTitle = ""
                adDesc = ""
                advertiserName = ""
            }
        } else {
            adPrivacyHost = ""
            advertiserName = ""
            adTitle = ""
            adDesc = ""
        }

        // At most one reflective image is added here, after any w_picurl image from the JSON.
        getObject(realAdObj, ".mAdProd.Q.m", String::class.java)?.ifEmpty { null }?.let { adImgs.add(it) }

        // adVideos is never filled for splash, so the AdContent always carries an empty video
        // list.
        return AdContent(
            adType,
            AdnType.BAIDU,
            "",
            adPrivacyHost,
            adPrice,
            adPosId,
            advertiserName,
            "",
            adImgs,
            adVideos,
            adStoreUrls,
            adTitle,
            adDesc
        )
    }
}
