package com.vungle.ads;

import android.content.Context;

// Stand-in for the Vungle (Liftoff) SDK: a native ad.
public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
