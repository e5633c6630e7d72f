/*
 * An overlay frame that inflates one status panel, with an icon, a hint and a retry button, the
 * first time it is shown, then only toggles that panel between visible and invisible. setIcon and
 * setHint write into the panel and silently do nothing before the first show(). hide() only flips
 * visibility, so the panel stays attached and keeps its icon and text for the next show(). The
 * retry button is visible only while a listener is set.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrilio.duanju.databinding.WidgetStatusLayoutBinding;

/**
 * 状态布局（网络错误，加载中，空数据）: an overlay on a list that shows an icon, a hint and,
 * when a retry listener is set, a retry button. Its content is inflated on first show.
 */
public final class StatusLayout extends FrameLayout {

    /** 主布局 */
    private WidgetStatusLayoutBinding mBinding;

    /** 重试监听 */
    private OnRetryListener mListener;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示
     */
    public void show() {
        // Only the first call inflates; later calls reuse the binding, so repeated show() never
        // adds a second child.
        if (mBinding == null) {
            initLayout();
        }
        // Showing a panel that is already visible changes nothing, not even the retry button;
        // setOnRetryListener keeps the button in step instead.
        if (isShow()) {
            return;
        }
        mBinding.retryButton.setVisibility(mListener == null ? View.INVISIBLE : View.VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (mBinding == null || !isShow()) {
            return;
        }
        mBinding.getRoot().setVisibility(INVISIBLE);
    }

    /**
     * 是否显示了
     */
    public boolean isShow() {
        // Before the first show() there is no panel, so this is false regardless of the frame's
        // own visibility.
        return mBinding != null && mBinding.getRoot().getVisibility() == VISIBLE;
    }

    /**
     * 设置提示图标，请在show方法之后调用
     */
    public void setIcon(@Nullable Drawable drawable) {
        if (mBinding == null) {
            return;
        }
        mBinding.iconView.setImageDrawable(drawable);
        mBinding.iconView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置提示文本，请在show方法之后调用
     */
    public void setHint(@Nullable CharSequence text) {
        if (mBinding == null) {
            return;
        }
        if (text == null) {
            // Null becomes empty text so an earlier hint never lingers.
            text = "";
        }
        mBinding.textView.setText(text);
    }

    /**
     * 初始化提示的布局
     */
    private void initLayout() {
        mBinding = WidgetStatusLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // The panel starts hidden so the first show() passes its isShow() check and sets the retry
        // button before revealing the panel.
        mBinding.getRoot().setVisibility(INVISIBLE);
        mBinding.retryButton.setOnClickListener(v -> {
            // The listener is read at click time, so one set or cleared later takes effect without
            // rebinding.
            if (mListener == null) {
                return;
            }
            mListener.onRetry(this);
        });
        addView(mBinding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置重试监听器
     */
    public void setOnRetryListener(@Nullable OnRetryListener listener) {
        mListener = listener;
        if (mBinding != null && isShow()) {
            mBinding.retryButton.setVisibility(mListener == null ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 重试监听器
     */
    public interface OnRetryListener {

        /**
         * 点击了重试
         */
        void onRetry(StatusLayout layout);
    }
}
