// Stand-in for the widget library's com.hjq.widget.view.SlantedTextView: a slanted corner label (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
