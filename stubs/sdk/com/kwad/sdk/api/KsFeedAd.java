// Stand-in for Kuaishou's KsFeedAd (com.kwad.sdk.api, not served): named only as a class literal in type checks.
package com.kwad.sdk.api;

public interface KsFeedAd {
}
