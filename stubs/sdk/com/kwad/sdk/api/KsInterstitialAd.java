// Stand-in for Kuaishou's KsInterstitialAd (com.kwad.sdk.api, not served): named only as a class literal in type checks.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
}
