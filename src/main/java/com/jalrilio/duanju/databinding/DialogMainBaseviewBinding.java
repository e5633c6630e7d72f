/*
 * Binds the dialog_main_baseview layout, a FrameLayout root that holds a FrameLayout with the id
 * content_container. inflate creates the root view and bind looks up that one child. If the child
 * is missing, bind throws a NullPointerException naming its id; otherwise the binding exposes the
 * root twice, as root and as container.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dialog_main_baseview.xml 布局文件。
 */
public final class DialogMainBaseviewBinding implements ViewBinding {

    /**
     * 此布局的根视图
     *
     * 具体是 FrameLayout 类型，根视图本身
     */
    @NonNull
    public final FrameLayout root;

    /**
     * 内容容器
     *
     * 具体是 FrameLayout 类型，对应 content_container
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * 根视图本身（与 root 相同）
     */
    @NonNull
    public final FrameLayout container;

    /**
     * container is expected to be the same object as root; bind passes the root for both.
     */
    public DialogMainBaseviewBinding(@NonNull FrameLayout root,
                                     @NonNull FrameLayout contentContainer,
                                     @NonNull FrameLayout container) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the FrameLayout root as a View.
        return root;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false makes inflate return the new root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.dialog_main_baseview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMainBaseviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required child. If it is absent, id still holds this value when the
            // exception code runs.
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // Both FrameLayout casts apply to the same root, so a root of another type throws
            // ClassCastException here.
            return new DialogMainBaseviewBinding((FrameLayout) rootView, contentContainer,
                    (FrameLayout) rootView);
        }
        // The numeric id is converted to its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
