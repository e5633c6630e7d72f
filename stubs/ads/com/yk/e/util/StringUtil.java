package com.yk.e.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Stand-in for the ad SDK core (com.yk.e): string and screen helpers.
public final class StringUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Opens a non-web link (tel:, market:, app schemes) with the app that handles it.
    public static void gotoProtocol(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
