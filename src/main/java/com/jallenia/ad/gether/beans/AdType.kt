package com.jallenia.ad.gether.beans

/**
 * Format of a gathered ad.
 */
enum class AdType {
    SPLASH,
    INTERSTITIAL,
    REWARD,
    FEED,
    UNKNOWN
}
