/*
 * Binds the dialog_vod_promotion layout to typed fields: a LinearLayout root holding a close icon,
 * a thumbnail image and a text button. Both inflate overloads finish in bind, which resolves
 * iv_close, then iv_thumb, then tv_btn. On the first missing view, bind throws a
 * NullPointerException carrying that id's resource name. The root itself is stored twice, as root
 * and as container.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dialog_vod_promotion.xml 布局文件。
 */
public final class DialogVodPromotionBinding implements ViewBinding {

    /**
     * 此布局的根视图
     *
     * 具体是 LinearLayout 类型，根视图本身
     */
    @NonNull
    public final LinearLayout root;

    /**
     * 关闭按钮
     *
     * 具体是 ImageView 类型，对应 iv_close
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 缩略图
     *
     * 具体是 ImageView 类型，对应 iv_thumb
     */
    @NonNull
    public final ImageView ivThumb;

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
     * Copies the references without any checks; bind guarantees they are non-null and that
     * container is the root.
     */
    public DialogVodPromotionBinding(@NonNull LinearLayout root,
                                     @NonNull ImageView ivClose,
                                     @NonNull ImageView ivThumb,
                                     @NonNull LinearLayout container,
                                     @NonNull AppCompatTextView tvBtn) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivThumb = ivThumb;
        this.container = container;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root as a View for the ViewBinding contract.
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static DialogVodPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVodPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.dialog_vod_promotion, parent, false);
        if (attachToParent) {
            // Attaching is optional and happens only here; a null parent with attachToParent set
            // to true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVodPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each search lets the exception code report the exact view that was
            // missing.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // Reached only after both images are found; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // Runs only when all three lookups succeed; rootView is passed as root and again as
            // container.
            return new DialogVodPromotionBinding((LinearLayout) rootView, ivClose, ivThumb,
                    container, tvBtn);
        }
        // A missing iv_thumb, for example, yields a message ending in id/iv_thumb, because
        // getResourceName returns the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
