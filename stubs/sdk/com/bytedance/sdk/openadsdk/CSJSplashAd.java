// Stand-in for Pangle's CSJSplashAd (com.bytedance.sdk.openadsdk, not served): a loaded splash ad.
// The stand-in SDK never fills, so no instance is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd extends TTClientBidding {
    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
