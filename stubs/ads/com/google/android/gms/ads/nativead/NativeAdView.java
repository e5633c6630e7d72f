package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for Google Mobile Ads: the view a native ad is shown in.
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored; the real view tracks the ad.
        this.nativeAd = nativeAd;
    }
}
