/*
 * A screen implements getStatusLayout and gets these defaults, each of which does nothing when
 * that method returns null. showEmpty and showError pick an icon and a hint from resources and
 * pass them to showLayout. showLayout shows the layout with the given retry listener, and
 * showComplete hides it.
 */
package com.jalrilio.duanju.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;

/**
 * 状态布局意图: shows the empty and error pages over a screen's list through its StatusLayout,
 * and takes them away once data is shown.
 */
public interface StatusAction {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载完成
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // Only a showing layout is hidden, so a load that ends with no status page in view calls
        // nothing.
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    /**
     * 显示空提示
     */
    default void showEmpty() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        // No retry listener is passed here, so any listener left by an earlier error page is
        // replaced with null.
        showLayout(ContextCompat.getDrawable(layout.getContext(), R.drawable.status_empty_ic),
                layout.getContext().getString(R.string.status_layout_no_data), null);
    }

    /**
     * 显示错误提示: a lost network and a failed request each have their own hint
     */
    default void showError(@Nullable StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // 判断网络是否连接
            if (info == null || !info.isConnected()) {
                // For example, airplane mode gives no active network and leads to this hint. A
                // connected network whose request failed falls through to the request hint.
                showLayout(ContextCompat.getDrawable(context, R.drawable.status_network_ic),
                        context.getString(R.string.status_layout_error_network), listener);
                return;
            }
        }
        showLayout(ContextCompat.getDrawable(context, R.drawable.status_error_ic),
                context.getString(R.string.status_layout_error_request), listener);
    }

    /**
     * 显示自定义提示
     */
    default void showLayout(@Nullable Drawable drawable, CharSequence hint,
                            @Nullable StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        // The listener is set before show, and the icon and hint after it; a null icon or listener
        // is passed on unchanged.
        layout.setOnRetryListener(listener);
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
    }
}
