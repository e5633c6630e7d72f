package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: a native banner ad.
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
