/*
 * Parses GDT ads for one SDK layout, where each ad type keeps its ad JSON and extra strings at
 * fixed field paths of realAdObj. Each of the four overrides follows the same steps. It reads the
 * ad JSON via getJsonObject, then takes ecpm, img, video, txt, desc and the app_channel_info
 * fields from it. Next it adds further URL strings read via getObject, and builds an AdContent
 * tagged AdnType.GDT. A null realAdObj returns null. A missing JSON object triggers a tryFindJson
 * log and also returns null. The field paths differ per type, as does whether ecpm comes from the
 * bid or from the JSON.
 */
package com.jallenia.ad.gether.ads.gdt.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType

/**
 * All constructor arguments are forwarded unchanged to BaseAdParser, which exposes them to the
 * parse methods.
 */
class GDTGatherV4_611_1481_0(adType: AdType, ttClientBidding: TTClientBidding, bestPrice: MUtils.AdObjectWithEcpm, realAdObj: Any?) :
    BaseAdParser(adType, ttClientBidding, bestPrice, realAdObj) {

    companion object {
        private const val TAG: String = "GDTGather"
    }

    override fun parseFeed(): AdContent? {
        // LinkedHashSet keeps insertion order and drops repeats. If the JSON img and a field read
        // give the same URL, it is listed once, in the JSON's position.
        val images: MutableSet<String> = LinkedHashSet<String>()
        val extras: MutableSet<String> = LinkedHashSet<String>()
        val videos: MutableSet<String> = LinkedHashSet<String>()

        // The feed ecpm starts from the winning bid's value as a string. The JSON "ecpm" is used
        // only when that string is empty.
        var ecpm = bestPrice.ecpm.toString()
        var posId: String? = bestPrice.slotId
        // A null slot id becomes "", so AdContent always receives a non-null position id.
        if (posId == null) {
            posId = ""
        }

        // This check runs after posId is set, so a missing ad object ends parsing with null before
        // any field access.
        if (realAdObj == null) return null

        val adItem = getJsonObject(realAdObj, "f.F.a.N")
        if (adItem == null) {
            // Here the JSON search is logged against ttClientBidding, not the ad object.
            tryFindJson(ttClientBidding)
            return null
        }

        if (ecpm.isEmpty()) {
            ecpm = adItem.optString("ecpm")
        }

        // The org.json optString returns "" for a missing key, so the isNotEmpty checks skip
        // absent img and video values.
        var url = adItem.optString("img")

        if (url.isNotEmpty()) {
            images.add(url)
        }

        url = adItem.optString("video")
        if (url.isNotEmpty()) {
            videos.add(url)
        }

        // ext and app_channel_info are both optional. If either is missing, icp, author_name and
        // app_name stay "".
        val ext = adItem.optJSONObject("ext")
        var icp = ""
        var author_name = ""
        var app_name = ""
        val app_info = ext?.optJSONObject("app_channel_info")
        if (app_info != null) {
            app_name = app_info.optString("app_name")
            icp = app_info.optString("icp_number")
            author_name = app_info.optString("author_name")
        }

        // getObject yields the field as a String or null. Null and empty values are skipped, so
        // only real strings reach the sets.
        url = getObject(realAdObj, "f.b.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, "f.b.A.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".f.b.o0", String::class.java)
        if (url != null && url.isNotEmpty()) {
            extras.add(url)
        }
        var desc = adItem.optString("desc")
        var title = adItem.optString("txt")

        // The sets become lists in insertion order. The second string argument is always "", and
        // the title comes from the JSON key "txt".
        return AdContent(
            adType, AdnType.GDT, icp, "", ecpm, posId, author_name, app_name,
            images.toList(),
            videos.toList(), extras.toList(),
            title,
            desc
        )
    }

    /**
     * Unlike the feed path, the interstitial ecpm comes only from the ad JSON and ignores the bid
     * price.
     */
    override fun parseInterstitial(): AdContent? {
        val images: MutableSet<String> = LinkedHashSet<String>()
        val extras: MutableSet<String> = LinkedHashSet<String>()
        val videos: MutableSet<String> = LinkedHashSet<String>()

        var posId: String? = bestPrice.slotId
        if (posId == null) {
            posId = ""
        }

        if (realAdObj == null) return null

        val adItem = getJsonObject(realAdObj, "a.a.b.B.F.a.N")
        if (adItem == null) {
            // A failed lookup logs the search starting from bestPrice.adObject.
            tryFindJson(bestPrice.adObject)
            return null
        }


        var ecpm = adItem.optString("ecpm")

        var url = adItem.optString("img")

        if (url.isNotEmpty()) {
            images.add(url)
        }

        url = adItem.optString("video")
        if (url.isNotEmpty()) {
            videos.add(url)
        }

        val ext = adItem.optJSONObject("ext")
        var icp = ""
        var author_name = ""
        var app_name = ""
        val app_info = ext?.optJSONObject("app_channel_info")
        if (app_info != null) {
            app_name = app_info.optString("app_name")
            icp = app_info.optString("icp_number")
            author_name = app_info.optString("author_name")
        }

        var desc = adItem.optString("desc")
        var title = adItem.optString("txt")

        // Two image strings and one extra string are read from fields next to the JSON path. Each
        // is added only if present and non-empty.
        url = getObject(realAdObj, "a.a.b.y.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".a.a.b.y.f", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".a.a.b.y.o0", String::class.java)
        if (url != null && url.isNotEmpty()) {
            extras.add(url)
        }

        return AdContent(
            adType, AdnType.GDT, icp, "", ecpm, posId, author_name, app_name,
            images.toList(),
            videos.toList(), extras.toList(),
            title,
            desc
        )
    }

    /**
     * Defaults are set up front, and the JSON values fill them inside the non-null branch. A
     * missing JSON still returns null before any field reads.
     */
    override fun parseReward(): AdContent? {
        val images: MutableSet<String> = LinkedHashSet<String>()
        val extras: MutableSet<String> = LinkedHashSet<String>()
        val videos: MutableSet<String> = LinkedHashSet<String>()

        var icp = ""
        var ecpm = ""
        var author_name = ""
        var app_name = ""
        var title = ""
        var desc = ""
        var posId: String? = bestPrice.slotId
        if (posId == null) {
            posId = ""
        }

        if (realAdObj == null) return null

        // The reward JSON sits at a shorter path than the feed or interstitial JSON.
        val adItem = getJsonObject(realAdObj, "a.a.n.N")
        if (adItem != null) {
            ecpm = adItem.optString("ecpm")

            var url = adItem.optString("img")

            if (url.isNotEmpty()) {
                images.add(url)
            }

            url = adItem.optString("video")
            if (url.isNotEmpty()) {
                videos.add(url)
            }
            val ext = adItem.optJSONObject("ext")

            val app_info = ext?.optJSONObject("app_channel_info")
            if (app_info != null) {
                app_name = app_info.optString("app_name")
                icp = app_info.optString("icp_number")
                author_name = app_info.optString("author_name")
            }

            desc = adItem.optString("desc")
            title = adItem.optString("txt")
        } else {
            tryFindJson(ttClientBidding)
            return null
        }

        // The reward path gathers the most extra fields. Two go to images, one to videos, and two
        // to extras. The fields are read in that order, which fixes their list positions after the
        // JSON URLs.
        var url = getObject(realAdObj, ".a.a.n.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".a.a.n.f", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".a.a.n.R", String::class.java)
        if (url != null && url.isNotEmpty()) {
            videos.add(url)
        }
        url = getObject(realAdObj, ".a.a.n.A.j.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            extras.add(url)
        }
        url = getObject(realAdObj, ".a.a.n.o0", String::class.java)
        if (url != null && url.isNotEmpty()) {
            extras.add(url)
        }

        return AdContent(
            adType, AdnType.GDT, icp, "", ecpm, posId, author_name, app_name,
            images.toList(),
            videos.toList(), extras.toList(),
            title,
            desc
        )
    }

    /**
     * The splash flow matches the interstitial one, with ecpm from the JSON and the failed lookup
     * logged from bestPrice.adObject.
     */
    override fun parseSplash(): AdContent? {
        val images: MutableSet<String> = LinkedHashSet<String>()
        val extras: MutableSet<String> = LinkedHashSet<String>()
        val videos: MutableSet<String> = LinkedHashSet<String>()

        var posId: String? = bestPrice.slotId
        if (posId == null) {
            posId = ""
        }

        if (realAdObj == null) return null

        val adItem = getJsonObject(realAdObj, "a.a.a.u.N")
        if (adItem == null) {
            tryFindJson(bestPrice.adObject)
            return null
        }
        var ecpm = adItem.optString("ecpm")

        var url = adItem.optString("img")

        if (url.isNotEmpty()) {
            images.add(url)
        }

        url = adItem.optString("video")
        if (url.isNotEmpty()) {
            videos.add(url)
        }

        val ext = adItem.optJSONObject("ext")
        var icp = ""
        var author_name = ""
        var app_name = ""
        val app_info = ext?.optJSONObject("app_channel_info")
        if (app_info != null) {
            app_name = app_info.optString("app_name")
            icp = app_info.optString("icp_number")
            author_name = app_info.optString("author_name")
        }

        var desc = adItem.optString("desc")
        var title = adItem.optString("txt")

        // The splash path reads only one extra image and one extra string beside the JSON fields.
        url = getObject(realAdObj, ".a.a.a.u.g", String::class.java)
        if (url != null && url.isNotEmpty()) {
            images.add(url)
        }
        url = getObject(realAdObj, ".a.a.a.u.o0", String::class.java)
        if (url != null && url.isNotEmpty()) {
            extras.add(url)
        }

        return AdContent(
            adType, AdnType.GDT, icp, "", ecpm, posId, author_name, app_name,
            images.toList(),
            videos.toList(), extras.toList(),
            title,
            desc
        )
    }
}
