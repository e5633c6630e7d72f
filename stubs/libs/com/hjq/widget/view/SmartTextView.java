// Stand-in for the widget library's com.hjq.widget.view.SmartTextView: a text view that hides itself while empty (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stays visible while empty in this stub, unlike the library's.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
