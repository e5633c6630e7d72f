/*
 * Binds the dg_pay_failed layout to typed fields: a LinearLayout root with a close icon, a title,
 * a subtitle and two text actions, tv_feedback and tv_requery. Both inflate overloads produce the
 * root view and pass it to bind. bind resolves the five children in a fixed order and stops at the
 * first one it cannot find, reporting that id through a NullPointerException. An instance is
 * therefore only created when every view is present.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dg_pay_failed.xml 布局文件。
 */
public final class DgPayFailedBinding implements ViewBinding {

    /**
     * 此布局的根视图
     *
     * 具体是 LinearLayout 类型，根视图本身
     */
    @NonNull
    public final LinearLayout root;

    /**
     * 关闭按钮图标
     *
     * 具体是 ImageView 类型，对应 iv_close
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 根视图本身（与 root 相同）
     */
    @NonNull
    public final LinearLayout container;

    /**
     * 反馈按钮
     *
     * 具体是 TextView 类型，对应 tv_feedback
     */
    @NonNull
    public final TextView tvFeedback;

    /**
     * 重新查询按钮
     *
     * 具体是 TextView 类型，对应 tv_requery
     */
    @NonNull
    public final TextView tvRequery;

    /**
     * 副标题
     *
     * 具体是 TextView 类型，对应 tv_subtitle
     */
    @NonNull
    public final TextView tvSubtitle;

    /**
     * 主标题
     *
     * 具体是 TextView 类型，对应 tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Plain field assignment with no validation; container is expected to be the root view itself,
     * as bind passes it.
     */
    public DgPayFailedBinding(@NonNull LinearLayout root,
                              @NonNull ImageView ivClose,
                              @NonNull LinearLayout container,
                              @NonNull TextView tvFeedback,
                              @NonNull TextView tvRequery,
                              @NonNull TextView tvSubtitle,
                              @NonNull TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.container = container;
        this.tvFeedback = tvFeedback;
        this.tvRequery = tvRequery;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as a View for the ViewBinding contract, while getRootLayout keeps the
        // concrete LinearLayout type.
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static DgPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DgPayFailedBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false keeps the return value the inflated root; with true, inflate would return
        // the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.dg_pay_failed, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DgPayFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order iv_close, tv_feedback, tv_requery, tv_subtitle, tv_title,
            // so when several views are missing only the first in that order is reported.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout; a root of another type fails here with
            // ClassCastException, after iv_close has already been found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_requery;
            TextView tvRequery = ViewBindings.findChildViewById(rootView, id);
            if (tvRequery == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all five lookups succeeded; the root is passed twice, as root and as
            // container.
            return new DgPayFailedBinding((LinearLayout) rootView, ivClose, container,
                    tvFeedback, tvRequery, tvSubtitle, tvTitle);
        }
        // id holds the last id assigned before the break, which is exactly the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
