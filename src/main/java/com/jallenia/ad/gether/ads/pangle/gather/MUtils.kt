package com.jallenia.ad.gether.ads.pangle.gather

object MUtils {
    /**
     * One bidding ad object with its price, the network name it came from and its slot id.
     */
    data class AdObjectWithEcpm(
        val adObject: Any,
        val ecpm: Double,
        val platform: String,
        val slotId: String?
    )
}
