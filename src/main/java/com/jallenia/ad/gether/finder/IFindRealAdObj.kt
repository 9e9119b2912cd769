package com.jallenia.ad.gether.finder

/**
 * Finds the network's own ad object behind a bidding ad.
 */
interface IFindRealAdObj {
    fun findRealAdObj(): Any?
}
