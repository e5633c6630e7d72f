package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the AppLovin MAX SDK: a native ad's view.
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
