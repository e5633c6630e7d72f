package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

// Stand-in for the AppLovin MAX SDK: the native ad loader, with what the ad cache calls.
public class MaxNativeAdLoader {
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
