// Stand-in for Kuaishou's KsSplashScreenAd (com.kwad.sdk.api, not served): named only as a class literal in type checks.
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
}
