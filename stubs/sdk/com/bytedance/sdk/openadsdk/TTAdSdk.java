// Stand-in for Pangle/GroMore's TTAdSdk (com.bytedance.sdk.openadsdk, not served): init only keeps
// the config; the ad manager it hands out makes requests that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
