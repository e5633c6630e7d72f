package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

// Stand-in for the Facebook Audience Network SDK: renders a native banner ad into a view.
public final class NativeBannerAdView {
    public enum Type { HEIGHT_50, HEIGHT_100, HEIGHT_120 }

    /**
     * Ignores type and returns an empty view.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new FrameLayout(context);
    }
}
