/*
 * Wraps the video_select_activity layout in a holder whose final fields point at its LinearLayout
 * root, a FloatActionButton, a StatusLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up the three child views by id and either builds the holder or throws, naming
 * the first id it could not find. A caller that gets an instance can therefore use every field
 * without null checks.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.view.FloatActionButton;

public final class VideoSelectActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FloatActionButton fabVideoSelectFloating;

    @NonNull
    public final StatusLayout hlVideoSelectHint;

    @NonNull
    public final RecyclerView rvVideoSelectList;

    public VideoSelectActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FloatActionButton fabVideoSelectFloating,
            @NonNull StatusLayout hlVideoSelectHint, @NonNull RecyclerView rvVideoSelectList) {
        this.rootView = rootView;
        this.fabVideoSelectFloating = fabVideoSelectFloating;
        this.hlVideoSelectHint = hlVideoSelectHint;
        this.rvVideoSelectList = rvVideoSelectList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Attach
        // stays false because inflate with attach true would return the parent, not the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        // A true attachToParent requires a non-null parent. The one-argument overload passes null
        // with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId: {
            id = R.id.fab_video_select_floating;
            FloatActionButton fabVideoSelectFloating = ViewBindings.findChildViewById(rootView, id);
            if (fabVideoSelectFloating == null) {
                break missingId;
            }

            id = R.id.hl_video_select_hint;
            StatusLayout hlVideoSelectHint = ViewBindings.findChildViewById(rootView, id);
            if (hlVideoSelectHint == null) {
                break missingId;
            }

            id = R.id.rv_video_select_list;
            RecyclerView rvVideoSelectList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoSelectList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating,
                    hlVideoSelectHint, rvVideoSelectList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
