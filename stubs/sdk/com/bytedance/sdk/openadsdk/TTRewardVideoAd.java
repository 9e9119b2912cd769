// Stand-in for Pangle's TTRewardVideoAd (com.bytedance.sdk.openadsdk, not served): a loaded reward
// video. The stand-in SDK never fills, so no instance is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd extends TTClientBidding {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        /** The video was watched far enough for its reward (or not). */
        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }
}
