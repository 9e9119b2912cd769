// Stand-in for Baidu Mobads's FullScreenVideoAd (com.baidu.mobads.sdk.api, not served): named only as a class literal in type checks.
package com.baidu.mobads.sdk.api;

public class FullScreenVideoAd {
}
