/*
 * Builds an AdContent for feed, interstitial, reward and splash Pangle ads by finding a details
 * object inside bestPrice.adObject and reading its fields through the injected
 * IAdDetailsInterface. getAdDetailsObj searches with Utils.getClzPath for the class that getRefClz
 * gives and keeps the first match. Each parse method returns null when no match is found or when
 * the app JSON from getAppJson cannot be parsed. Registration number, developer name and app name
 * come from that JSON, while title, description and the three URL lists come directly from the
 * interface.
 */
package com.jallenia.ad.gether.ads.pangle.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.ads.base.IAdDetailsInterface
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import com.jallenia.ad.gether.tool.Utils
import org.json.JSONObject

/**
 * realAdObj is passed to BaseAdParser as null, so bestPrice.adObject is the only ad input and the
 * interface supplies both the target class and every field reader.
 */
class CsjAdGatherSdk6811(
    adType: AdType,
    ttClientBidding: TTClientBidding,
    bestPrice: MUtils.AdObjectWithEcpm,
    private val iAdDetailsInterface: IAdDetailsInterface
) : BaseAdParser(adType, ttClientBidding, bestPrice, null) {

    /**
     * Returns null when getRefClz returns null or the search finds nothing. When there are several
     * matches, only the first entry's obj is used.
     */
    private fun getAdDetailsObj(): Any? {
        iAdDetailsInterface.getRefClz()?.let {
            val list = Utils.getClzPath(
                bestPrice.adObject,
                it,
                2
            )
            if(list.isNotEmpty()) {
                return list[0].obj
            }
        }
        return null
    }

    /**
     * Feed alone also rejects a found object that is not an instance of the getRefClz class; the
     * other three parsers skip this test.
     */
    override fun parseFeed(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        val adDetailsObj = getAdDetailsObj() ?: return null
        if (!iAdDetailsInterface.getRefClz()!!.isInstance(adDetailsObj)) {
            return null
        }
        val title = iAdDetailsInterface.getTitle(adDetailsObj)
        val desc = iAdDetailsInterface.getDesc(adDetailsObj)
        val appJson = iAdDetailsInterface.getAppJson(adDetailsObj)
        // Any exception while parsing drops the whole ad, even when the title and URLs could still
        // be read.
        val appInfoJson = try {
            JSONObject(appJson)
        } catch (e: Exception) {
            return null
        }
        // optString returns "" for a missing key, so businessId and businessName can be empty but
        // are never null.
        val businessId = appInfoJson.optString("reg_number")
        val businessName = appInfoJson.optString("developer_name")
        val tmpSource = appInfoJson.optString("app_name")
        // For {"app_name":""} or no app_name key, the source comes from getSource; for
        // {"app_name":"Foo"} it is "Foo".
        val source =
            if (tmpSource.isEmpty()) iAdDetailsInterface.getSource(adDetailsObj) else tmpSource

        // A null list from the interface adds nothing, and the URLs are copied into this method's
        // own list.
        iAdDetailsInterface.getAdImgUrls(adDetailsObj)?.forEach {
            imgs.add(it)
        }
        iAdDetailsInterface.getWebUrls(adDetailsObj)?.forEach {
            browserUrls.add(it)
        }
        iAdDetailsInterface.getAdVideoUrls(adDetailsObj)?.forEach {
            videoUrls.add(it)
        }

        // businessId fills the third slot and title the twelfth, which the KS parser leaves empty;
        // the fourth slot is empty in both.
        return AdContent(
            adType,
            AdnType.PANGLE,
            businessId,
            "",
            ecpm,
            bestId,
            businessName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            title,
            desc,
        )
    }

    /**
     * Same steps as parseFeed except the instance check, so any first match from getAdDetailsObj
     * is read.
     */
    override fun parseInterstitial(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        val adDetailsObj = getAdDetailsObj() ?: return null

        val title = iAdDetailsInterface.getTitle(adDetailsObj)
        val desc = iAdDetailsInterface.getDesc(adDetailsObj)
        val appJson = iAdDetailsInterface.getAppJson(adDetailsObj)
        // Same rule as in feed: an unreadable app JSON gives null rather than partial content.
        val appInfoJson = try {
            JSONObject(appJson)
        } catch (e: Exception) {
            return null
        }
        val businessId = appInfoJson.optString("reg_number")
        val businessName = appInfoJson.optString("developer_name")
        val tmpSource = appInfoJson.optString("app_name")
        val source =
            if (tmpSource.isEmpty()) iAdDetailsInterface.getSource(adDetailsObj) else tmpSource

        iAdDetailsInterface.getAdImgUrls(adDetailsObj)?.forEach {
            imgs.add(it)
        }
        iAdDetailsInterface.getWebUrls(adDetailsObj)?.forEach {
            browserUrls.add(it)
        }
        iAdDetailsInterface.getAdVideoUrls(adDetailsObj)?.forEach {
            videoUrls.add(it)
        }

        return AdContent(
            adType,
            AdnType.PANGLE,
            businessId,
            "",
            ecpm,
            bestId,
            businessName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            title,
            desc,
        )
    }

    /**
     * Reward reads the URL lists in a different order, but each list is filled only by its own
     * call, so the result matches the other parsers.
     */
    override fun parseReward(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        val adDetailsObj = getAdDetailsObj() ?: return null

        val title = iAdDetailsInterface.getTitle(adDetailsObj)
        val desc = iAdDetailsInterface.getDesc(adDetailsObj)
        val appJson = iAdDetailsInterface.getAppJson(adDetailsObj)
        val appInfoJson = try {
            JSONObject(appJson)
        } catch (e: Exception) {
            return null
        }
        val businessId = appInfoJson.optString("reg_number")
        val businessName = appInfoJson.optString("developer_name")
        val tmpSource = appInfoJson.optString("app_name")
        val source =
            if (tmpSource.isEmpty()) iAdDetailsInterface.getSource(adDetailsObj) else tmpSource

        iAdDetailsInterface.getWebUrls(adDetailsObj)?.forEach {
            browserUrls.add(it)
        }
        iAdDetailsInterface.getAdVideoUrls(adDetailsObj)?.forEach {
            videoUrls.add(it)
        }
        iAdDetailsInterface.getAdImgUrls(adDetailsObj)?.forEach {
            imgs.add(it)
        }
        return AdContent(
            adType,
            AdnType.PANGLE,
            businessId,
            "",
            ecpm,
            bestId,
            businessName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            title,
            desc,
        )
    }

    /**
     * Same steps as interstitial; only the adType passed through from the constructor tells the
     * results apart.
     */
    override fun parseSplash(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""
        val adDetailsObj = getAdDetailsObj() ?: return null

        val title = iAdDetailsInterface.getTitle(adDetailsObj)
        val desc = iAdDetailsInterface.getDesc(adDetailsObj)
        val appJson = iAdDetailsInterface.getAppJson(adDetailsObj)
        val appInfoJson = try {
            JSONObject(appJson)
        } catch (e: Exception) {
            return null
        }
        val businessId = appInfoJson.optString("reg_number")
        val businessName = appInfoJson.optString("developer_name")
        val tmpSource = appInfoJson.optString("app_name")
        val source =
            if (tmpSource.isEmpty()) iAdDetailsInterface.getSource(adDetailsObj) else tmpSource

        iAdDetailsInterface.getAdImgUrls(adDetailsObj)?.forEach {
            imgs.add(it)
        }
        iAdDetailsInterface.getWebUrls(adDetailsObj)?.forEach {
            browserUrls.add(it)
        }
        iAdDetailsInterface.getAdVideoUrls(adDetailsObj)?.forEach {
            videoUrls.add(it)
        }

        // The ad network is always PANGLE here, whatever adType the caller gave.
        return AdContent(
            adType,
            AdnType.PANGLE,
            businessId,
            "",
            ecpm,
            bestId,
            businessName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            title,
            desc,
        )
    }

    companion object {
        private const val TAG = "CsjAdGatherV6811_6811"
    }

}
