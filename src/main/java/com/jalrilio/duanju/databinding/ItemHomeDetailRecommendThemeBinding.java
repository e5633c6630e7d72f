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
 * ItemHomeDetailRecommendThemeBinding
 * <p>
 * item_home_detail_recommend_theme.xml ViewBinding
 */
public final class ItemHomeDetailRecommendThemeBinding implements ViewBinding {

    /**
     * The root view of this layout
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * No lookup or check happens here; tvName is the tv_name TextView the caller found.
     */
    public ItemHomeDetailRecommendThemeBinding(@NonNull RelativeLayout rootView,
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
     * Inflates {@link ItemHomeDetailRecommendThemeBinding} from layout resource {@code
     * item_home_detail_recommend_theme}.
     */
    @NonNull
    public static ItemHomeDetailRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemHomeDetailRecommendThemeBinding} from layout resource {@code
     * item_home_detail_recommend_theme}.
     */
    @NonNull
    public static ItemHomeDetailRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflate, so bind() receives the layout root and not the
        // parent. Attaching is done by addView below, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.item_home_detail_recommend_theme, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a view to a new {@link ItemHomeDetailRecommendThemeBinding}
     */
    @NonNull
    public static ItemHomeDetailRecommendThemeBinding bind(@NonNull View rootView) {
        final TextView tvName;

        // tv_name is the only required child; if it is absent, the exception names its full
        // resource name.
        int viewId = R.id.tv_name;
        tvName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvName == null) {
            final String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        return new ItemHomeDetailRecommendThemeBinding((RelativeLayout) rootView, tvName);
    }
}
