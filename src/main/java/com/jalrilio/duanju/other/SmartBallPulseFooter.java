/*
 * Supplies the load-more footer for a SmartRefreshLayout list: one indeterminate ProgressBar
 * centred in a row that stays at least 50dp tall. The refresh layout calls setNoMoreData, which
 * records the state and hides or shows the spinner, and then reads onFinish to know how long to
 * hold the footer open.
 */
package com.jalrilio.duanju.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 上拉加载底部: a small spinner while more items load; hidden once the list has no more data.
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    private final ProgressBar mProgressView;

    private boolean mNoMoreData;

    public SmartBallPulseFooter(Context context) {
        this(context, null);
    }

    public SmartBallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        mProgressView = new ProgressBar(context);
        // Sizes are given in dp: on a density 3 screen the spinner is 72 by 72 pixels and the
        // minimum height is 150 pixels.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mProgressView, params);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mProgressView.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // With no more data there is no spinner to linger on, so the footer closes at once;
        // otherwise it stays 200 ms.
        return mNoMoreData ? 0 : 200;
    }
}
