/*
 * Gives typed access to the views of the vip_activity layout: an AppCompatButton, an ImageView, a
 * WrapRecyclerView, a SettingBar and six TextViews under a LinearLayout root. Construction goes
 * through bind, reached directly or from either inflate overload. bind checks the ten children one
 * at a time and returns a holder only when every lookup succeeds. On the first failing lookup it
 * throws a NullPointerException carrying that view's resource name, so a partly built holder is
 * never returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.layout.WrapRecyclerView;

public final class VipActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton apbCharge;

    @NonNull
    public final ImageView ivViptag;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final SettingBar sbValidate;

    @NonNull
    public final TextView tv1080;

    @NonNull
    public final TextView tvAccout;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvViplook;

    public VipActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton apbCharge, @NonNull ImageView ivViptag,
            @NonNull WrapRecyclerView recyclerView, @NonNull SettingBar sbValidate,
            @NonNull TextView tv1080, @NonNull TextView tvAccout, @NonNull TextView tvFree,
            @NonNull TextView tvIntro, @NonNull TextView tvNickname, @NonNull TextView tvViplook) {
        this.rootView = rootView;
        this.apbCharge = apbCharge;
        this.ivViptag = ivViptag;
        this.recyclerView = recyclerView;
        this.sbValidate = sbValidate;
        this.tv1080 = tv1080;
        this.tvAccout = tvAccout;
        this.tvFree = tvFree;
        this.tvIntro = tvIntro;
        this.tvNickname = tvNickname;
        this.tvViplook = tvViplook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params. Attaching happens below, so the
        // returned view is always the layout root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.vip_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId: {
            // Lookups follow field declaration order, and id is set before each search. A failure
            // at the fifth lookup, for example, leaves id equal to R.id.tv_1080, and the remaining
            // five views are never searched.
            id = R.id.apb_charge;
            AppCompatButton apbCharge = ViewBindings.findChildViewById(rootView, id);
            if (apbCharge == null) {
                break missingId;
            }

            id = R.id.iv_viptag;
            ImageView ivViptag = ViewBindings.findChildViewById(rootView, id);
            if (ivViptag == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sb_validate;
            SettingBar sbValidate = ViewBindings.findChildViewById(rootView, id);
            if (sbValidate == null) {
                break missingId;
            }

            id = R.id.tv_1080;
            TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
            if (tv1080 == null) {
                break missingId;
            }

            id = R.id.tv_accout;
            TextView tvAccout = ViewBindings.findChildViewById(rootView, id);
            if (tvAccout == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_viplook;
            TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
            if (tvViplook == null) {
                break missingId;
            }

            // Reaching this return means all ten lookups found a view; a root that is not a
            // LinearLayout still fails here with ClassCastException.
            return new VipActivityBinding((LinearLayout) rootView, apbCharge, ivViptag, recyclerView,
                    sbValidate, tv1080, tvAccout, tvFree, tvIntro, tvNickname, tvViplook);
        }
        // This line is only reached through a break, so id holds the failing lookup's id and the
        // name lookup gives a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
