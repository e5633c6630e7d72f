/*
 * Adds no behaviour to SearchFlowLayout; its three constructors pass straight through, so XML can
 * use this name for the same tag rows.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局（标签列表）: the rows of SearchFlowLayout under the name the tag lists use.
 */
public class FlowLayout extends SearchFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
