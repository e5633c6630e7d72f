/*
 * Wraps the vod_tag_item layout, whose root view is itself a ShapeTextView, so both fields of the
 * holder name the same object. inflate creates the layout and hands its root to bind. bind casts
 * the root instead of searching for any child id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class VodTagItemBinding implements ViewBinding {

    @NonNull
    public final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView textView;

    public VodTagItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VodTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vod_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodTagItemBinding bind(@NonNull View rootView) {
        // There is no child to look up, so the only checks are this null test and the cast, which
        // throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShapeTextView textView = (ShapeTextView) rootView;

        return new VodTagItemBinding((ShapeTextView) rootView, textView);
    }
}
