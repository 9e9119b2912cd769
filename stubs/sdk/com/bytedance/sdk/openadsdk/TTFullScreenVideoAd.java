// Stand-in for Pangle's TTFullScreenVideoAd (com.bytedance.sdk.openadsdk, not served): a loaded
// interstitial (full-screen) ad. The stand-in SDK never fills, so no instance is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd extends TTClientBidding {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }
}
