// Stand-in for the widget library's com.hjq.widget.layout.WrapRecyclerView: a RecyclerView with header and footer views (not served).
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offers no header or footer methods, unlike the library's.
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        this(context, null);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
