package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

// Stand-in for the Facebook Audience Network SDK: renders a native ad in the SDK's own template
// (an empty view here).
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
