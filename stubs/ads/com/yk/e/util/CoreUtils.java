package com.yk.e.util;

import android.content.Context;

// Stand-in for the ad SDK core (com.yk.e): records which house ads have their video or image
// cached (only logged here).
public final class CoreUtils {
    public static void addCacheVideoAdsID(Context context, int adsId) {
        AdLog.d("cached video ad " + adsId);
    }

    public static void addCacheImgAdsID(Context context, int adsId) {
        AdLog.d("cached image ad " + adsId);
    }
}
