/*
 * Binds the vod_tag_search_item_expand layout, whose ShapeLinearLayout root is exposed twice, as
 * rootView and as expandLayout, alongside one ImageView found by id. Either inflate overload ends
 * in bind. bind looks up the image by id and reuses the root for the layout field. If the image is
 * absent, it throws a NullPointerException naming the id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class VodTagSearchItemExpandBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ShapeLinearLayout expandLayout;

    public VodTagSearchItemExpandBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView ivExpand, @NonNull ShapeLinearLayout expandLayout) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.expandLayout = expandLayout;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodTagSearchItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodTagSearchItemExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vod_tag_search_item_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodTagSearchItemExpandBinding bind(@NonNull View rootView) {
        int id;
        // The block only breaks on the ImageView lookup, so when control reaches the throw, id is
        // always R.id.ivExpand.
        missingId: {
            id = R.id.ivExpand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            // This field needs no lookup because the root is cast once more. A root that is not a
            // ShapeLinearLayout throws ClassCastException rather than the missing-view error.
            ShapeLinearLayout expandLayout = (ShapeLinearLayout) rootView;

            return new VodTagSearchItemExpandBinding((ShapeLinearLayout) rootView, ivExpand,
                    expandLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
