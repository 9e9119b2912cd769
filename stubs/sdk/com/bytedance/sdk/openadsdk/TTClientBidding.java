// Stand-in for Pangle/GroMore's TTClientBidding (com.bytedance.sdk.openadsdk, not served): the
// common type of a loaded ad object, which the ad-gathering code walks by reflection.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
}
