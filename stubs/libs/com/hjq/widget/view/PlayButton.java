// Stand-in for the widget library's com.hjq.widget.view.PlayButton: a play/pause button (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing in this stub, unlike the library's button.
 */
public class PlayButton extends View {

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
