package com.jallenia.ad.gether.finder

import com.jallenia.ad.gether.ads.pangle.gather.MUtils

/**
 * Finds the bidding ad objects of a request, best price first; null when there are none.
 */
interface IFindBestMatchAdObj {
    fun findBestMatchAdObj(): List<MUtils.AdObjectWithEcpm>?
}
