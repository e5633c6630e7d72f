/*
 * Multiplies a value by the system display density and truncates toward zero, e.g. 10 at density
 * 2.75 gives 27.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.res.Resources;

public final class GridItemDecorationKt {
    public static final int toPx(int value) { //int.toPx
        float density = (float) Resources.getSystem().getDisplayMetrics().density;
        return (int) (density * value);
    }
}
