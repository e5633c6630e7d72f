/*
 * Binds the views of the dg_guan_notice layout to typed final fields: a LinearLayout root holding
 * a close icon, a title, a subtitle and a text button. Callers either inflate the layout with one
 * of the two inflate methods or hand an already inflated root to bind, and both inflate paths end
 * in bind. bind looks up each required child by id and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the missing id, so a returned instance never
 * holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dg_guan_notice.xml 布局文件。
 */
public final class DgGuanNoticeBinding implements ViewBinding {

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
     * 按钮
     *
     * 具体是 AppCompatTextView 类型，对应 tv_btn
     */
    @NonNull
    public final AppCompatTextView tvBtn;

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
     * Stores the views without any checks; bind is the path that guarantees each one exists and
     * that container is the same object as root.
     */
    public DgGuanNoticeBinding(@NonNull LinearLayout root,
                               @NonNull ImageView ivClose,
                               @NonNull LinearLayout container,
                               @NonNull AppCompatTextView tvBtn,
                               @NonNull TextView tvSubtitle,
                               @NonNull TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.container = container;
        this.tvBtn = tvBtn;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with the plain View type; getRootLayout returns the same object
        // typed as LinearLayout.
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static DgGuanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DgGuanNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; the parent, when given, only supplies layout params, and attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.dg_guan_notice, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DgGuanNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup writes its id into id before searching, so that after a break id still
            // names the view that was not found.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root itself serves as the container; this cast throws ClassCastException if the
            // bound view is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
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

            return new DgGuanNoticeBinding((LinearLayout) rootView, ivClose, container,
                    tvBtn, tvSubtitle, tvTitle);
        }
        // Converts the numeric id to its resource name in the form package:id/entry, so a missing
        // tv_title gives a message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
