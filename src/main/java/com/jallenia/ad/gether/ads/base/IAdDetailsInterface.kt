package com.jallenia.ad.gether.ads.base

/**
 * Reads the details object of an ad: texts, the advertiser's app info (JSON) and its URLs.
 */
interface IAdDetailsInterface {
    /** The class of the details objects this reads, or null when it could not be loaded. */
    fun getRefClz(): Class<*>?

    fun getTitle(obj: Any): String

    fun getDesc(obj: Any): String

    fun getSource(obj: Any): String

    fun getAppJson(obj: Any): String

    fun getAdImgUrls(obj: Any): List<String>?

    fun getWebUrls(obj: Any): List<String>?

    fun getAdVideoUrls(obj: Any): List<String>?
}
