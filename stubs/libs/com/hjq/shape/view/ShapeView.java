// Stand-in for ShapeView's com.hjq.shape.view.ShapeView: a view with a shape background (not served).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the shape attributes the library applies.
     */
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
