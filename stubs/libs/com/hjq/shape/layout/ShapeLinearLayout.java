// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout: a LinearLayout with a shape background (not served).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Ignores the shape attributes that the library applies.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
