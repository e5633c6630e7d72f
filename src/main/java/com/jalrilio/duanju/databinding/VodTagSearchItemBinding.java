/*
 * Wraps the vod_tag_search_item layout, which is a single ShapeTextView, and sets textView and
 * rootView to that same view. Both inflate overloads end in bind, which does no id lookup and only
 * checks the root for null before casting it.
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

public final class VodTagSearchItemBinding implements ViewBinding {

    @NonNull
    public final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView textView;

    public VodTagSearchItemBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VodTagSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodTagSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the ShapeTextView itself; with true it
        // would return the parent and the cast in bind would fail.
        View root = inflater.inflate(R.layout.vod_tag_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodTagSearchItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        ShapeTextView textView = (ShapeTextView) rootView;

        return new VodTagSearchItemBinding((ShapeTextView) rootView, textView);
    }
}
