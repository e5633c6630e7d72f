/*
 * A Toolbar whose constructors each call disableShadow right after the parent constructor, so it
 * starts with no elevation shadow.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class ToolbarNoShadow extends Toolbar {
    public ToolbarNoShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableShadow();
    }

    public ToolbarNoShadow(Context context) {
        super(context);
        disableShadow();
    }

    public ToolbarNoShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableShadow();
    }

    // 关闭阴影
    private void disableShadow() {
        setElevation(0);
        // With no outline provider the view has no outline, and the system draws elevation shadows
        // from that outline.
        setOutlineProvider(null);
    }
}
