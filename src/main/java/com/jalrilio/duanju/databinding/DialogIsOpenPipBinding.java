/*
 * Binds the dialog_is_open_pip layout to typed fields: a ConstraintLayout root holding a
 * LinearLayout ll, three text views (cancel, message, sure) and a plain view_line. The inflate
 * overloads create the root view and pass it to bind. bind resolves the five children in order and
 * fails fast with a NullPointerException naming the first id it cannot find. Only a fully resolved
 * set of views reaches the constructor.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dialog_is_open_pip.xml 布局文件。
 */
public final class DialogIsOpenPipBinding implements ViewBinding {

    /**
     * 此布局的根视图
     *
     * 具体是 ConstraintLayout 类型，根视图本身
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 线性布局容器
     *
     * 具体是 LinearLayout 类型，对应 ll
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * 取消按钮
     *
     * 具体是 TextView 类型，对应 tv_cancel
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * 提示文字
     *
     * 具体是 TextView 类型，对应 tv_message
     */
    @NonNull
    public final TextView tvMessage;

    /**
     * 确定按钮
     *
     * 具体是 TextView 类型，对应 tv_sure
     */
    @NonNull
    public final TextView tvSure;

    /**
     * 分隔线视图
     *
     * 具体是普通的 View 类型，对应 view_line
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores the views as given; bind supplies them already checked to be non-null.
     */
    public DialogIsOpenPipBinding(@NonNull ConstraintLayout root,
                                  @NonNull LinearLayout ll,
                                  @NonNull TextView tvCancel,
                                  @NonNull TextView tvMessage,
                                  @NonNull TextView tvSure,
                                  @NonNull View viewLine) {
        this.root = root;
        this.ll = ll;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root as a View to satisfy the ViewBinding interface.
        return root;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Gives callers the root as ConstraintLayout without a cast.
        return root;
    }

    @NonNull
    public static DialogIsOpenPipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent providing layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIsOpenPipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false keeps inflate returning the new root; attaching to the parent is a separate step
        // below.
        View root = inflater.inflate(R.layout.dialog_is_open_pip, parent, false);
        if (attachToParent) {
            // This step runs only when attachToParent is true, and then parent must be non-null
            // because addView is called on it unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIsOpenPipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored before each search so that after a failed lookup the exception can
            // name the missing view.
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Typed as plain View, so any view class carrying view_line satisfies this lookup.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all five lookups succeed; a root of
            // another type throws ClassCastException here.
            return new DialogIsOpenPipBinding((ConstraintLayout) rootView, ll, tvCancel, tvMessage,
                    tvSure, viewLine);
        }
        // The id resolves to a name such as package:id/tv_sure, and that name is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
