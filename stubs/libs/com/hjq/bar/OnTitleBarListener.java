// Stand-in for TitleBar's com.hjq.bar.OnTitleBarListener (not served): clicks on the title bar's three parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
