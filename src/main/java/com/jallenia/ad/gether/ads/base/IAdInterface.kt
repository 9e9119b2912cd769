package com.jallenia.ad.gether.ads.base

/**
 * Reads a bidding ad object of the ad SDK: its price, network, slot and texts.
 */
interface IAdInterface {
    /** The class of the ad objects this reads, or null when it could not be loaded. */
    val refClz: Class<*>?

    fun getEcpm(obj: Any): Double

    fun getAdnName(obj: Any): String

    fun getSlotID(obj: Any): String?

    fun getTitle(obj: Any): String?

    fun getDesc(obj: Any): String?
}
