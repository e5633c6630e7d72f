package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * ItemHomeDetailVodSpeedBinding
 * <p>
 * item_home_detail_vod_speed.xml ViewBinding
 */
public final class ItemHomeDetailVodSpeedBinding implements ViewBinding {

    /**
     * The root view of this layout
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final RelativeLayout rootLayoutRef;

    @NonNull
    public final TextView tvName;

    /**
     * rootLayoutRef and rootView end up holding the same RelativeLayout object. ivSelector is iv_selector
     * and tvName is tv_name.
     */
    public ItemHomeDetailVodSpeedBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelector, @NonNull RelativeLayout rootLayoutRef,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSelector = ivSelector;
        this.rootLayoutRef = rootLayoutRef;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ItemHomeDetailVodSpeedBinding} from layout resource {@code
     * item_home_detail_vod_speed}.
     */
    @NonNull
    public static ItemHomeDetailVodSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemHomeDetailVodSpeedBinding} from layout resource {@code
     * item_home_detail_vod_speed}.
     */
    @NonNull
    public static ItemHomeDetailVodSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root handed to bind() is this layout's RelativeLayout.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_home_detail_vod_speed, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to a new {@link ItemHomeDetailVodSpeedBinding}
     */
    @NonNull
    public static ItemHomeDetailVodSpeedBinding bind(@NonNull View rootView) {
        final ImageView ivSelector;
        final RelativeLayout rootLayoutRef;
        final TextView tvName;

        // Keeps the last ID looked up, so the exception after the block names the child that was
        // missing.
        int viewId;
        missingId:
        {
            viewId = R.id.iv_selector;
            ivSelector = ViewBindings.findChildViewById(rootView, viewId);
            if (ivSelector == null) {
                break missingId;
            }

            // The root is assigned directly instead of looked up, because findChildViewById
            // searches only beneath the root. The cast throws ClassCastException if the root is
            // not a RelativeLayout.
            rootLayoutRef = (RelativeLayout) rootView;

            viewId = R.id.tv_name;
            tvName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHomeDetailVodSpeedBinding((RelativeLayout) rootView, ivSelector,
                    rootLayoutRef, tvName);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
