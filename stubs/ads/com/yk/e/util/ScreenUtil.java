package com.yk.e.util;

import android.content.Context;

// Stand-in for the ad SDK core (com.yk.e): the screen size in pixels.
public final class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
