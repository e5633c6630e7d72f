package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: a native ad.
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
