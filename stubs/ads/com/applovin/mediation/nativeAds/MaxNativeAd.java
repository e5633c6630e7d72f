package com.applovin.mediation.nativeAds;

// Stand-in for the AppLovin MAX SDK: a loaded native ad (never made: every load answers no fill).
public interface MaxNativeAd {
    boolean isExpired();
}
