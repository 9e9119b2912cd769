// Stand-in for Pangle's AdSlot (com.bytedance.sdk.openadsdk, not served): the ad position a request is
// for; no ad fills here, so it keeps nothing.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
