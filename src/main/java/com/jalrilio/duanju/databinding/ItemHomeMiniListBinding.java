/*
 * Binds the item_home_mini_list layout. inflate inflates it unattached, optionally adds it to a
 * parent, and passes the root to bind. bind finds the container FrameLayout under the root or
 * throws a NullPointerException naming the missing ID.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * Binding for item_home_mini_list. rootView is the ConstraintLayout root and container is the
 * FrameLayout with ID container.
 */
public final class ItemHomeMiniListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Stores the views as given with no check; only bind verifies that container exists.
     */
    public ItemHomeMiniListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMiniListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMiniListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind() binds this layout's root. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_home_mini_list, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeMiniListBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return and reaches the exception, so id still holds
        // R.id.container when its name is looked up.
        missingId:
        {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after container is found; any other root
            // type throws ClassCastException here.
            return new ItemHomeMiniListBinding(((ConstraintLayout) rootView), container);
        }
        // getResourceName turns the int ID into its package:id/container name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
