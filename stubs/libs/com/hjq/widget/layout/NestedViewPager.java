// Stand-in for the widget library's com.hjq.widget.layout.NestedViewPager: a ViewPager inside scrolling parents (not served).
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * A plain ViewPager, without the library's nested-scrolling handling.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
