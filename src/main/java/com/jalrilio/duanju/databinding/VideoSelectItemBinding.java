/*
 * Holds the views of one video_select_item layout, whose RatioFrameLayout root contains a
 * FrameLayout, an AppCompatCheckBox, a ScaleImageView and two AppCompatTextViews. Callers create
 * it with either inflate overload, and both end in bind. bind fetches the five children by id in a
 * fixed order and constructs the holder only once all are present. The fields are final and set
 * once in the constructor, so a holder always reflects the view tree it was bound to.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {

    @NonNull
    public final RatioFrameLayout rootView;

    @NonNull
    public final FrameLayout flVideoSelectCheck;

    @NonNull
    public final AppCompatCheckBox ivVideoSelectCheck;

    @NonNull
    public final ScaleImageView ivVideoSelectImage;

    @NonNull
    public final AppCompatTextView tvVideoSelectDuration;

    @NonNull
    public final AppCompatTextView tvVideoSelectSize;

    public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
            @NonNull FrameLayout flVideoSelectCheck,
            @NonNull AppCompatCheckBox ivVideoSelectCheck,
            @NonNull ScaleImageView ivVideoSelectImage,
            @NonNull AppCompatTextView tvVideoSelectDuration,
            @NonNull AppCompatTextView tvVideoSelectSize) {
        this.rootView = rootView;
        this.flVideoSelectCheck = flVideoSelectCheck;
        this.ivVideoSelectCheck = ivVideoSelectCheck;
        this.ivVideoSelectImage = ivVideoSelectImage;
        this.tvVideoSelectDuration = tvVideoSelectDuration;
        this.tvVideoSelectSize = tvVideoSelectSize;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root from the parent's
        // layout params while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.video_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // The labeled block runs the lookups in field order, and id is reassigned before each
        // lookup, so after a break it holds exactly the id that failed. For example, if the check
        // box is absent, id is R.id.iv_video_select_check when control reaches the throw, and the
        // image and text lookups never run.
        missingId: {
            id = R.id.fl_video_select_check;
            FrameLayout flVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
            if (flVideoSelectCheck == null) {
                break missingId;
            }

            id = R.id.iv_video_select_check;
            AppCompatCheckBox ivVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSelectCheck == null) {
                break missingId;
            }

            id = R.id.iv_video_select_image;
            ScaleImageView ivVideoSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSelectImage == null) {
                break missingId;
            }

            id = R.id.tv_video_select_duration;
            AppCompatTextView tvVideoSelectDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoSelectDuration == null) {
                break missingId;
            }

            id = R.id.tv_video_select_size;
            AppCompatTextView tvVideoSelectSize = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoSelectSize == null) {
                break missingId;
            }

            return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck,
                    ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration,
                    tvVideoSelectSize);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
