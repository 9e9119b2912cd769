// Stand-in for Kuaishou's KsRewardVideoAd (com.kwad.sdk.api, not served): named only as a class literal in type checks.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
}
