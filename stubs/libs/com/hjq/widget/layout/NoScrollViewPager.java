// Stand-in for the widget library's com.hjq.widget.layout.NoScrollViewPager: a ViewPager that the finger does not swipe (not served).
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
