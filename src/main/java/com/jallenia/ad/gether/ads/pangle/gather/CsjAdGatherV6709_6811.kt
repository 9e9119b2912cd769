/*
 * Builds an AdContent record from a Pangle ad object held in bestPrice, with one parse method per
 * ad format. Each method finds a nested object inside bestPrice.adObject by a dotted path and
 * reads the strings ra, cs, cg, v and possibly ga from it with getObject. It then parses cg as
 * JSON for the registration number, developer name and app name, and takes the ecpm and slot id
 * from bestPrice. A missing nested object, a missing cg, or a cg that is not valid JSON makes the
 * method return null instead of a partial record. Feed ads use the path zq.ab, while interstitial,
 * reward and splash share ab.t and identical steps.
 */
package com.jallenia.ad.gether.ads.pangle.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import org.json.JSONObject

/**
 * Hands its three arguments to BaseAdParser with null as the fourth; the parse methods read the
 * inherited adType and bestPrice.
 */
class CsjAdGatherV6709_6811(
    adType: AdType,
    ttClientBidding: TTClientBidding,
    bestPrice: MUtils.AdObjectWithEcpm
) : BaseAdParser(
    adType, ttClientBidding, bestPrice,
    null
) {
    companion object {
        private const val TAG = "GDTGather"
    }

    override fun parseFeed(): AdContent? {
        val imageList = mutableListOf<String>()
        val videoList = mutableListOf<String>()
        val otherList = mutableListOf<String>()
        // The price is carried as text, the string form of bestPrice.ecpm.
        val ecpm = bestPrice.ecpm.toString()
        // A null slot id becomes an empty string, so posId is never null in the record.
        val posId = bestPrice.slotId ?: ""
        // Feed ads are read from zq.ab, not the ab.t path of the other formats; if this lookup
        // gives null, the whole feed parse returns null.
        val ab = getObject(bestPrice.adObject, "zq.ab")?: return null
        // ra and cs fall back to empty strings, so only the nested object and cg are required.
        val ra = getObject(ab,"ra", String::class.java)?:""
        val cs = getObject(ab,"cs", String::class.java)?:""
        val cg = getObject(ab,"cg",String::class.java) ?: return null

        val v = getObject(ab,"v", String::class.java)
        // Only a non-empty v is kept, so imageList holds zero or one entry; videoList and
        // otherList are never filled here.
        if(!v.isNullOrEmpty()){
            imageList.add(v)
        }
        // A malformed cg makes the JSONObject constructor throw; the catch turns that into a null
        // result, which also discards the image already collected.
        val jsonObject = try {
            JSONObject(cg)
        }catch (e:Exception){
            return null
        }
        // optString gives an empty string for an absent key, so a cg of {} yields an empty number
        // and developer rather than a failure.
        val number = jsonObject.optString("reg_number")
        val developer = jsonObject.optString("developer_name")
        var appName = jsonObject.optString("app_name")
        // Example: if cg holds app_name as an empty string, ga is read instead; if ga is also
        // absent, the name ends up empty.
        if(appName.isNullOrEmpty()){
            appName = getObject(ab,"ga", String::class.java)?:""
        }

        // The fourth argument is always an empty string, and ra and cs go into the named rac and
        // csj parameters.
        return AdContent(
            adType,
            AdnType.PANGLE,
            number,
            "",
            ecpm,
            posId,
            developer,
            appName,
            imageList,
            otherList,
            videoList,rac = ra, csj = cs
        )
    }

    /**
     * Takes the nested object from ab.t and parses cg before reading v; this order does not change
     * the resulting record.
     */
    override fun parseInterstitial(): AdContent? {
        val imageList = mutableListOf<String>()
        val videoList = mutableListOf<String>()
        val otherList = mutableListOf<String>()
        val ecpm = bestPrice.ecpm.toString()
        val posId = bestPrice.slotId ?: ""
        val ab = getObject(bestPrice.adObject, "ab.t")?: return null
        val ra = getObject(ab,"ra", String::class.java)?:""
        val cs = getObject(ab,"cs", String::class.java)?:""
        val cg = getObject(ab,"cg",String::class.java) ?: return null
        val jsonObject = try {
            JSONObject(cg)
        }catch (e:Exception){
            return null
        }
        val number = jsonObject.optString("reg_number")
        val developer = jsonObject.optString("developer_name")
        var appName = jsonObject.optString("app_name")
        if(appName.isNullOrEmpty()){
            appName = getObject(ab,"ga", String::class.java)?:""
        }

        val v = getObject(ab,"v", String::class.java)
        if(v!=null && v.isNotEmpty()){
            imageList.add(v)
        }

        return AdContent(
            adType,
            AdnType.PANGLE,
            number,
            "",
            ecpm,
            posId,
            developer,
            appName,
            imageList,
            otherList,
            videoList,
            rac = ra, csj = cs
        )
    }

    /**
     * Repeats parseInterstitial step for step, including the ab.t path and the same null returns.
     */
    override fun parseReward(): AdContent? {
        val imageList = mutableListOf<String>()
        val videoList = mutableListOf<String>()
        val otherList = mutableListOf<String>()
        val ecpm = bestPrice.ecpm.toString()
        val posId = bestPrice.slotId ?: ""
        val ab = getObject(bestPrice.adObject, "ab.t")?: return null
        val ra = getObject(ab,"ra", String::class.java)?:""
        val cs = getObject(ab,"cs", String::class.java)?:""
        val cg = getObject(ab,"cg",String::class.java) ?: return null
        val jsonObject = try {
            JSONObject(cg)
        }catch (e:Exception){
            return null
        }
        val number = jsonObject.optString("reg_number")
        val developer = jsonObject.optString("developer_name")
        var appName = jsonObject.optString("app_name")
        if(appName.isNullOrEmpty()){
            appName = getObject(ab,"ga", String::class.java)?:""
        }
        val v = getObject(ab,"v", String::class.java)
        if(v!=null && v.isNotEmpty()){
            imageList.add(v)
        }

        return AdContent(
            adType,
            AdnType.PANGLE,
            number,
            "",
            ecpm,
            posId,
            developer,
            appName,
            imageList,
            otherList,
            videoList,
            rac = ra, csj = cs
        )
    }

    /**
     *  ab.t.cg.reg_number： 是 BeiAn_
     *  ab.t.cg.developer_name： 是 消息提供方_
     *  ab.t.cg.app_name：是 应用名_  不存在 ab.t.ga
     *  ab.t.v: 是 图片素材
     */
    override fun parseSplash(): AdContent? {
        val imageList = mutableListOf<String>()
        val videoList = mutableListOf<String>()
        val otherList = mutableListOf<String>()
        val ecpm = bestPrice.ecpm.toString()
        val posId = bestPrice.slotId ?: ""
        // Splash uses the same ab.t path as interstitial and reward; a null here or a missing cg
        // ends the parse with null.
        val ab = getObject(bestPrice.adObject, "ab.t")?: return null
        val ra = getObject(ab,"ra", String::class.java)?:""
        val cs = getObject(ab,"cs", String::class.java)?:""
        val cg = getObject(ab,"cg",String::class.java) ?: return null
        val jsonObject = try {
            JSONObject(cg)
        }catch (e:Exception){
            return null
        }
        val number = jsonObject.optString("reg_number")
        val developer = jsonObject.optString("developer_name")
        var appName = jsonObject.optString("app_name")
        if(appName.isNullOrEmpty()){
            appName = getObject(ab,"ga", String::class.java)?:""
        }
        val v = getObject(ab,"v", String::class.java)
        if(v!=null && v.isNotEmpty()){
            imageList.add(v)
        }

        return AdContent(
            adType,
            AdnType.PANGLE,
            number,
            "",
            ecpm,
            posId,
            developer,
            appName,
            imageList,
            otherList,
            videoList,
            rac = ra, csj = cs
        )
    }
}
