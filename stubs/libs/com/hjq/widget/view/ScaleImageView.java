// Stand-in for the widget library's com.hjq.widget.view.ScaleImageView (not served): an image view that shrinks a
// little while pressed.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {

    private static final float PRESSED_SCALE = 0.9f;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        setScaleX(pressed ? PRESSED_SCALE : 1f);
        setScaleY(pressed ? PRESSED_SCALE : 1f);
    }
}
