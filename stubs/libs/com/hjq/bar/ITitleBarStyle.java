// Stand-in for TitleBar's com.hjq.bar.ITitleBarStyle (not served): the look every title bar starts with.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    default Drawable getTitleBarBackground(Context context) {
        return null;
    }

    /** The left (back) icon. */
    default Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    default int getTitleColor(Context context) {
        return Color.BLACK;
    }

    default int getLineColor(Context context) {
        return Color.TRANSPARENT;
    }
}
