package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * ItemHomeDetailInfoThemeBinding
 * <p>
 * item_home_detail_info_theme.xml ViewBinding
 */
public final class ItemHomeDetailInfoThemeBinding implements ViewBinding {

    /**
     * The root view of this layout
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * There is no lookup or check here; tvName simply holds the tv_name TextView passed in.
     */
    public ItemHomeDetailInfoThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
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
     * Inflates {@link ItemHomeDetailInfoThemeBinding} from layout resource {@code
     * item_home_detail_info_theme}.
     */
    @NonNull
    public static ItemHomeDetailInfoThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemHomeDetailInfoThemeBinding} from layout resource {@code
     * item_home_detail_info_theme}.
     */
    @NonNull
    public static ItemHomeDetailInfoThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the bound root is the layout's own RelativeLayout. Attaching is
        // done by hand below, and attachToParent true with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.item_home_detail_info_theme, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to a new {@link ItemHomeDetailInfoThemeBinding}
     */
    @NonNull
    public static ItemHomeDetailInfoThemeBinding bind(@NonNull View rootView) {
        // With only one required child, no labeled block is needed. A missing tv_name throws
        // NullPointerException that names the ID.
        final TextView tvName;

        int viewId = R.id.tv_name;
        tvName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvName == null) {
            final String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new ItemHomeDetailInfoThemeBinding((RelativeLayout) rootView, tvName);
    }
}
