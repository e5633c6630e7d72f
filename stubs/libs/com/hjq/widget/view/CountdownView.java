// Stand-in for the widget library's com.hjq.widget.view.CountdownView: a text button that counts down seconds (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Never counts down in this stub, unlike the library's.
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
