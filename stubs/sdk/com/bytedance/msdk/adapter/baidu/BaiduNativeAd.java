// Stand-in for GroMore's Baidu adapter class BaiduNativeAd (com.bytedance.msdk.adapter.baidu, not served):
// named only as a class literal in type checks.
package com.bytedance.msdk.adapter.baidu;

public class BaiduNativeAd {
}
