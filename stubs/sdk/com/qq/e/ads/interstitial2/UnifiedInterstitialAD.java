// Stand-in for GDT's UnifiedInterstitialAD (com.qq.e.ads.interstitial2, not served): named only as a class literal in type checks.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
