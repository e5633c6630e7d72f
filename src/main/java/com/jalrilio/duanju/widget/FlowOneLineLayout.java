/*
 * Limits SearchFlowLayout to a single row. The constructors chain down to the three-argument one,
 * which sets maxLines to 1. After the parent measures, the height is cut to the first row whenever
 * more rows were formed. After the parent lays out, views on later rows are collapsed to zero
 * size, so they stay children but take no space.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 单行流式布局: lays tags out like SearchFlowLayout but keeps only the first row; tags that
 * would wrap to a second row are not shown.
 */
public class FlowOneLineLayout extends SearchFlowLayout {

    public FlowOneLineLayout(Context context) {
        this(context, null);
    }

    public FlowOneLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowOneLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // maxLines, lines and lineHeights are fields inherited from SearchFlowLayout.
        maxLines = 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // lineHeights has one entry per row from the parent's measure, so more than one entry
        // means tags wrapped.
        if (lineHeights.size() > 1) {
            // resolveSize keeps the first-row height within what the parent's height spec allows.
            setMeasuredDimension(getMeasuredWidth(),
                    resolveSize(lineHeights.get(0) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 第一行之后的标签不显示
        for (int i = 1; i < lines.size(); i++) {
            List<View> itemViews = lines.get(i);
            for (View view : itemViews) {
                // An empty rectangle at the origin gives the view no size, so it draws nothing
                // without being removed.
                view.layout(0, 0, 0, 0);
            }
        }
    }
}
