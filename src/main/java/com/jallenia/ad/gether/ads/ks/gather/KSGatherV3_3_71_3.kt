/*
 * Builds an AdContent for feed, interstitial, reward and splash KS ads from the object in
 * realAdObj, reading values at path strings through getObject from BaseAdParser. Each parser first
 * reads realAppName, corporationName and adDescription from a base-info object and returns null
 * when that object is not found. It then probes fixed paths for material, avatar and landing-page
 * URLs, adding only non-empty strings to the image, video and browser lists. Price and slot id
 * come from bestPrice, never from realAdObj.
 */
package com.jallenia.ad.gether.ads.ks.gather

import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType

/**
 * All four constructor values go straight to BaseAdParser; realAdObj may be null, in which case
 * every parse method returns null.
 */
class KSGatherV3_3_71_3(
    adType: AdType,
    ttClientBidding: TTClientBidding,
    bestPrice: MUtils.AdObjectWithEcpm,
    realAdObj: Any?,
) :
    BaseAdParser(adType, ttClientBidding, bestPrice, realAdObj) {

    /**
     * Feed reads base info from mAdInfo.adBaseInfo. The cover image is added before the advertiser
     * avatar, so when both exist imgs[0] is the cover.
     */
    override fun parseFeed(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        // ecpm becomes text here; a null slotId becomes "" so AdContent always gets a non-null id.
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        // Checked first because every later getObject call is made on realAdObj.
        if(realAdObj == null) {
            return null
        }
        // A missing base-info object drops the whole ad, while missing media paths below only
        // leave a list empty.
        val mAdInfo = getObject(realAdObj, "mAdInfo.adBaseInfo")?: return null
        // Each missing base-info string falls back to "", so the name, source and description
        // passed to AdContent are never null.
        val source = getObject(mAdInfo, "realAppName", String::class.java)?:""
        val advertiserName: String =
            getObject(mAdInfo, "corporationName", String::class.java) ?: ""
        val desc: String = getObject(mAdInfo, "adDescription", String::class.java) ?: ""
        // This is the only video probe for feeds; if the path yields nothing, videoUrls stays
        // empty.
        getObject(realAdObj, ".gA.hD.Zb.Bj", String::class.java)?.apply {
            var item: String? = this
            // Turns "" into null so the next block skips it: for "", isNotEmpty() is false, the
            // test is true and nothing is added.
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试视频地址
                videoUrls.add(this)
            }
        }
        getObject(
            realAdObj,
            ".mAdInfo.adMaterialInfo.materialFeatureList[0].coverUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告图片
                imgs.add(this)
            }
        }
        // Appended after the cover, so with both present imgs holds [cover, avatar].
        getObject(realAdObj, ".mAdInfo.advertiserInfo.portraitUrl", String::class.java)?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告主头像
                imgs.add(this)
            }
        }
        // The h5Url is the only source of browser URLs in every KS parser.
        getObject(
            realAdObj,
            ".mAdInfo.adConversionInfo.h5Url", String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试落地页地址
                browserUrls.add(this)
            }
        }
        // The third, fourth and twelfth arguments stay empty here; CsjAdGatherSdk6811 fills the
        // third with businessId and the twelfth with title.
        return AdContent(
            adType,
            AdnType.KS,
            "",
            "",
            ecpm,
            bestId,
            advertiserName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            "",
            desc,
        )
    }

    /**
     * Interstitial reads base info from mAdTemplate.adInfoList[0].adBaseInfo and takes its
     * material from two different paths.
     */
    override fun parseInterstitial(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        if(realAdObj == null) {
            return null
        }
        val mAdInfo = getObject(realAdObj, "mAdTemplate.adInfoList[0].adBaseInfo")?: return null
        val source = getObject(mAdInfo, "realAppName", String::class.java)?:""
        val advertiserName: String =
            getObject(mAdInfo, "corporationName", String::class.java) ?: ""
        val desc: String = getObject(mAdInfo, "adDescription", String::class.java) ?: ""

        getObject(
            realAdObj,
            ".mAdResultData.mAdTemplateList[0].adInfoList[0].adMaterialInfo.materialFeatureList[0].materialUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //含.mp4的归为视频，否则归为图片
                if(this.contains(".mp4")) {
                    videoUrls.add(this)
                } else {
                    imgs.add(this)
                }
            }
        }
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].advertiserInfo.portraitUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告主头像
                imgs.add(this)
            }
        }

        // This second materialUrl is added to imgs with no ".mp4" test and after the avatar. Lists
        // are not de-duplicated, so one URL can appear twice.
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].adMaterialInfo.materialFeatureList[0].materialUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告图片
                imgs.add(this)
            }
        }

        // Landing page comes from the same template as the avatar, not from mAdResultData.
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].adConversionInfo.h5Url", String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试落地页地址
                browserUrls.add(this)
            }
        }
        return AdContent(
            adType,
            AdnType.KS,
            "",
            "",
            ecpm,
            bestId,
            advertiserName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            "",
            desc,
        )
    }

    /**
     * Reward takes base info from mAdInfo, as feed does, but takes its media and landing page from
     * mAdResultData and mAdTemplate paths, as interstitial does.
     */
    override fun parseReward(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        if(realAdObj == null) {
            return null
        }
        val mAdInfo = getObject(realAdObj, "mAdInfo.adBaseInfo")?: return null
        val source = getObject(mAdInfo, "realAppName", String::class.java)?:""
        val advertiserName: String =
            getObject(mAdInfo, "corporationName", String::class.java) ?: ""
        val desc: String = getObject(mAdInfo, "adDescription", String::class.java) ?: ""

        // Same ".mp4" split as in interstitial: a match goes to videoUrls, anything else to imgs.
        getObject(
            realAdObj,
            ".mAdResultData.mAdTemplateList[0].adInfoList[0].adMaterialInfo.materialFeatureList[0].materialUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //含.mp4的归为视频，否则归为图片
                if(this.contains(".mp4")) {
                    videoUrls.add(this)
                } else {
                    imgs.add(this)
                }
            }
        }
        // The avatar is appended after any non-video material, so it is imgs[0] only when the
        // material was a video or absent.
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].advertiserInfo.portraitUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告主头像
                imgs.add(this)
            }
        }

        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].adConversionInfo.h5Url", String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试落地页地址
                browserUrls.add(this)
            }
        }
        // Without a second material probe, reward ads hold at most two images here.
        return AdContent(
            adType,
            AdnType.KS,
            "",
            "",
            ecpm,
            bestId,
            advertiserName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            "",
            desc,
        )
    }

    /**
     * Splash uses the same base-info path as interstitial and the same three probes as reward.
     */
    override fun parseSplash(): AdContent? {
        val imgs = ArrayList<String>()
        val browserUrls = ArrayList<String>()
        val videoUrls = ArrayList<String>()
        val ecpm = bestPrice.ecpm.toString()
        val bestId = bestPrice.slotId ?: ""

        if(realAdObj == null) {
            return null
        }
        val mAdInfo = getObject(realAdObj, "mAdTemplate.adInfoList[0].adBaseInfo")?: return null
        val source = getObject(mAdInfo, "realAppName", String::class.java)?:""
        val advertiserName: String =
            getObject(mAdInfo, "corporationName", String::class.java) ?: ""
        val desc: String = getObject(mAdInfo, "adDescription", String::class.java) ?: ""

        // Same ".mp4" split as the other template-based parsers.
        getObject(
            realAdObj,
            ".mAdResultData.mAdTemplateList[0].adInfoList[0].adMaterialInfo.materialFeatureList[0].materialUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //含.mp4的归为视频，否则归为图片
                if(this.contains(".mp4")) {
                    videoUrls.add(this)
                } else {
                    imgs.add(this)
                }
            }
        }
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].advertiserInfo.portraitUrl",
            String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试广告主头像
                imgs.add(this)
            }
        }

        // If this path yields nothing, browserUrls is passed to AdContent empty rather than null.
        getObject(
            realAdObj,
            ".mAdTemplate.adInfoList[0].adConversionInfo.h5Url", String::class.java
        )?.apply {
            var item: String? = this
            if (item?.isNotEmpty() != true) {
                item = null
            }
            item?.apply {
                //尝试落地页地址
                browserUrls.add(this)
            }
        }
        return AdContent(
            adType,
            AdnType.KS,
            "",
            "",
            ecpm,
            bestId,
            advertiserName,
            source,
            imgs,
            videoUrls,
            browserUrls,
            "",
            desc,
        )
    }

    companion object {
        private const val TAG = "GDTGather"
    }

}
