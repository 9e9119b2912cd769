package com.jallenia.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.gether.ads.pangle.gather.TTClientBiddingAdsGather
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil

/**
 * Requests the splash, feed, interstitial and reward video ads of one activity from the ad SDK.
 * Every request ends through one of the caller's callbacks, whether an ad is shown or not. A shown
 * ad's content is gathered (and logged) by [TTClientBiddingAdsGather].
 */
class SQAdBridge(activity: Activity) {
    /**
     * Created once per bridge and shared by every request this bridge makes.
     */
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    /**
     * Shows the cold-launch splash ad in [container]. [onShow] runs when the ad appears; [onFinish]
     * runs when the ad closes, or at once when none could be shown.
     */
    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getSplashId()).build()
        adNative.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(error: CSJAdError) {
                LogUtil.w(TAG, "splash load failed: ${error.code} ${error.msg}")
                // A failed load still calls onFinish, so the caller goes on without a splash.
                onFinish?.invoke()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // The listener is set before the view is shown, so the show and close callbacks
                // cannot be missed.
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        TTClientBiddingAdsGather.gather(ad)
                        onShow()
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        onFinish?.invoke()
                    }
                })
                // Clears the container first, so the splash is its only child.
                container.removeAllViews()
                ad.showSplashView(container)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                LogUtil.w(TAG, "splash render failed: ${error.code} ${error.msg}")
                // A render failure ends the same way as a load failure, with onFinish and no
                // onShow.
                onFinish?.invoke()
            }
        }, SPLASH_TIMEOUT_MS)
    }

    /**
     * Requests one feed ad. With [preload] the rendered ad is placed in [adContainer] here;
     * otherwise the listener gets the view and places it itself.
     */
    fun startFeed(activity: Activity, adContainer: ViewGroup?, listener: FeedAdListener, preload: Boolean) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getFeedId()).build()
        adNative.loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.w(TAG, "feed load failed: $code $message")
                listener.onAdLoadedFail()
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // Only the first ad is used. An empty list counts as a failed load.
                val ad = ads.firstOrNull()
                if (ad == null) {
                    listener.onAdLoadedFail()
                    return
                }
                ad.setExpressRenderListener(object : TTFeedAd.ExpressRenderListener {
                    override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {
                        TTClientBiddingAdsGather.gather(ad)
                        // Without preload, or with no container, the view only goes to the
                        // listener, which must place it.
                        if (preload && adContainer != null) {
                            adContainer.removeAllViews()
                            adContainer.addView(view)
                        }
                        listener.onRenderSuccess(view, width, height)
                    }

                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        // The message and code are logged nowhere. The listener gets only the
                        // view.
                        listener.onRenderFail(view)
                    }
                })
                ad.render()
            }
        })
    }

    /**
     * Shows an interstitial (full-screen) ad; [onFinish] runs when it closes, or at once when none
     * could be shown.
     */
    fun startInterstitial(activity: Activity, onFinish: () -> Unit) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getInsertId()).build()
        adNative.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.w(TAG, "interstitial load failed: $code $message")
                onFinish()
            }

            // Every path ends in onFinish: a load error calls it at once, and a shown ad calls it
            // on close.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdClose() = onFinish()
                })
                ad.showFullScreenVideoAd(activity)
                TTClientBiddingAdsGather.gather(ad)
            }
        })
    }

    /**
     * Shows a reward video. When it closes, [onReward] runs if it was watched to its reward and
     * [onFail] if not; [onFail] also runs at once when none could be shown.
     */
    fun startRewardVideo(activity: Activity, onReward: () -> Unit, onFail: () -> Unit) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getVideoId()).build()
        adNative.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.w(TAG, "reward video load failed: $code $message")
                onFail()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // Starts false for each loaded ad. A later verify with false overwrites an earlier
                // true, so the last result before close decides.
                var rewarded = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onRewardVerify(rewardVerify: Boolean) {
                        rewarded = rewardVerify
                    }

                    // On each close, exactly one of onReward and onFail runs.
                    override fun onAdClose() = if (rewarded) onReward() else onFail()
                })
                ad.showRewardVideoAd(activity)
                TTClientBiddingAdsGather.gather(ad)
            }
        })
    }

    companion object {
        private const val TAG = "SQAdBridge"
        /**
         * The splash load timeout in milliseconds: 3500 ms is 3.5 seconds.
         */
        private const val SPLASH_TIMEOUT_MS = 3500
    }
}
