package com.jallenia.ad.listener

import android.view.View

/**
 * Outcome of a feed ad request. Every method has an empty default, so a caller overrides only what
 * it handles.
 */
interface FeedAdListener {
    /**
     * BaseActivity.loadFeedAd also calls this when ads may not show.
     */
    fun onAdLoadedFail() {}

    fun onRenderSuccess(feedView: View, width: Float, height: Float) {}

    fun onRenderFail(adView: View) {}
}
