// Stand-in for the widget library's com.hjq.widget.view.FloatActionButton: a floating image button that hides and shows (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Never hides or shows itself in this stub, unlike the library's.
 */
public class FloatActionButton extends AppCompatImageView {

    public FloatActionButton(Context context) {
        this(context, null);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
