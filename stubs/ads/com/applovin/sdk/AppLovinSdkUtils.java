package com.applovin.sdk;

import android.content.Context;

// Stand-in for the AppLovin MAX SDK: its dp-to-pixel helper.
public final class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
