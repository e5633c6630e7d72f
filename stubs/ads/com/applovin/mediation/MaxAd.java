package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

// Stand-in for the AppLovin MAX SDK:  a loaded ad (never made: every load answers no fill).
public interface MaxAd {
    double getRevenue();

    String getRevenuePrecision();

    String getNetworkName();

    MaxNativeAd getNativeAd();
}
