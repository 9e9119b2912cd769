// Stand-in for Pangle's TTRewardVideoAd (com.bytedance.sdk.openadsdk, not served): named only in
// type checks.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd extends TTClientBidding {
}
