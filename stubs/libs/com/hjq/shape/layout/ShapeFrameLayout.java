// Stand-in for ShapeView's com.hjq.shape.layout.ShapeFrameLayout: a FrameLayout with a shape background (not served).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * Ignores the shape attributes that the library applies.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
