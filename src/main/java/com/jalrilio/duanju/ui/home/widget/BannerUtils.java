/*
 * Converts dp to pixels for the home widgets using the screen density.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;

/**
 * Size conversions for the home widgets.
 */
public final class BannerUtils {

    private BannerUtils() {
    }

    /**
     * dp to whole pixels at the screen's density, rounded to the nearest.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
