// Stand-in for the widget library's com.hjq.widget.view.SwitchButton: an on/off switch (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
