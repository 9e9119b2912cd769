package com.jallenia.ad.gether.ads.base

import com.jallenia.ad.gether.beans.AdContent

/**
 * Builds the content of one ad, per format; null when the ad object does not give it.
 */
interface IAdParser {
    fun parseFeed(): AdContent?

    fun parseSplash(): AdContent?

    fun parseInterstitial(): AdContent?

    fun parseReward(): AdContent?
}
