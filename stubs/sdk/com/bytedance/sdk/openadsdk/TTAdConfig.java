// Stand-in for Pangle's TTAdConfig (com.bytedance.sdk.openadsdk, not served): the app id the SDK is
// started with; the stand-in SDK needs none of it, so it keeps nothing.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
