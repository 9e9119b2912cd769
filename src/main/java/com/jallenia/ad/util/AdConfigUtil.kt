/*
 * Each save function writes one value under a key matching the AdParam field of the same name. Ids
 * are strings, sizes are Ints and hotSplashTime is a Long. Only the Pangle app id and four ad-slot
 * ids can be read back here.
 */
package com.jallenia.ad.util

/**
 * Ad ids and request/pool sizes from the ad switch, kept in [MMKVUtil] under one key each.
 */
object AdConfigUtil {
    /**
     * A getter finds a value only when it reads the exact key its save function wrote. For
     * example, saveSplashId writes "adSplashId" and getSplashId reads "adSplashId", so renaming
     * either key breaks the pair.
     */
    fun saveOceanAppId(id: String) = MMKVUtil.save("oceanAppId", id)
    fun savePangleAppId(id: String) = MMKVUtil.save("pangleAppId", id)
    fun saveSigmobAppId(id: String) = MMKVUtil.save("sigmobAppId", id)
    fun saveSplashId(id: String) = MMKVUtil.save("adSplashId", id)
    fun saveVideoId(id: String) = MMKVUtil.save("adVideoId", id)
    fun saveInsertId(id: String) = MMKVUtil.save("adInsertId", id)
    fun saveFeedId(id: String) = MMKVUtil.save("adFeedId", id)
    fun saveBannerId(id: String) = MMKVUtil.save("adBannerId", id)
    fun saveFullId(id: String) = MMKVUtil.save("adFullInsertId", id)

    fun saveColdSplashCount(count: Int) = MMKVUtil.save("coldSplashCount", count)
    fun savePreloadTime(time: Int) = MMKVUtil.save("preloadTime", time)
    fun saveVideoReqMax(max: Int) = MMKVUtil.save("videoReqMax", max)
    fun saveVideoPoolMax(max: Int) = MMKVUtil.save("videoPoolMax", max)
    fun saveInsertReqMax(max: Int) = MMKVUtil.save("insertReqMax", max)
    fun saveInsertPoolMax(max: Int) = MMKVUtil.save("insertPoolMax", max)
    fun saveFeedReqMax(max: Int) = MMKVUtil.save("feedReqMax", max)
    fun saveFeedPoolMax(max: Int) = MMKVUtil.save("feedPoolMax", max)
    fun saveBannerReqMax(max: Int) = MMKVUtil.save("bannerReqMax", max)
    fun saveBannerPoolMax(max: Int) = MMKVUtil.save("bannerPoolMax", max)
    fun saveFullInsertReqMax(max: Int) = MMKVUtil.save("fullInsertReqMax", max)
    fun saveFullInsertPoolMax(max: Int) = MMKVUtil.save("fullInsertPoolMax", max)

    /**
     * This is saved as a Long, not an Int like the sizes above, so any read of it has to ask for a
     * Long.
     */
    fun saveHotSplashTime(time: Long) = MMKVUtil.save("hotSplashTime", time)

    /**
     * The cast to String holds for the default, and for any id written by the matching String save
     * above.
     */
    fun getPangleAppId(): String = MMKVUtil.get("pangleAppId", "") as String
    fun getSplashId(): String = MMKVUtil.get("adSplashId", "") as String
    fun getVideoId(): String = MMKVUtil.get("adVideoId", "") as String
    fun getInsertId(): String = MMKVUtil.get("adInsertId", "") as String
    fun getFeedId(): String = MMKVUtil.get("adFeedId", "") as String
}
