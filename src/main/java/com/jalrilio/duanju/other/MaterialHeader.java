/*
 * Refresh header for SmartRefreshLayout: a RelativeLayout-based component that holds a centred
 * indeterminate ProgressBar and moves with the content as the list is pulled. setColorSchemeColors
 * tints the ring.
 */
package com.jalrilio.duanju.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头部: a spinning ring in the app's accent colour while the list refreshes.
 */
public final class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar mProgressView;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate makes the header slide in with the pulled content rather than stay fixed
        // behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        mProgressView = new ProgressBar(context);
        // Sizes are given in dp: at a density of 3, the ring is 120 px square and the header is at
        // least 180 px tall.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mProgressView, params);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    /**
     * 设置进度条的颜色
     */
    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        // Only the first colour is used; an empty call leaves the current tint.
        if (colors.length > 0) {
            mProgressView.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The return value is the delay before the header closes, so 0 closes it at once, with no
        // finish animation.
        return 0;
    }
}
