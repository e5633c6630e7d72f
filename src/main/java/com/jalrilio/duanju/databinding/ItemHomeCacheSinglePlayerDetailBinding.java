/*
 * Wraps the item_home_cache_single_player_detail layout so callers reach its 27 named child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout unattached, optionally adds it to the parent, then hands the root to bind. bind looks up
 * each child ID in a fixed order under the root. It stops at the first one absent and throws a
 * NullPointerException naming it; otherwise it passes the root and every view to the constructor.
 * bind never returns a binding with some views found and others missing, and the fields never
 * change afterwards.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.widget.AdCountdownView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * ItemHomeCacheSinglePlayerDetailBinding
 * <p>
 * item_home_cache_single_player_detail.xml ViewBinding
 */
public final class ItemHomeCacheSinglePlayerDetailBinding implements ViewBinding {

    /**
     * The root view of this layout
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Set from the view with ID btn_gold_bottom. Like every field below, it is final and refers to
     * the view found when bind ran, so a newly inflated layout needs a new binding.
     */
    @NonNull
    public final Button btnGoldBottom;

    @NonNull
    public final Button btnGoldTop;

    @NonNull
    public final ExpandableTextView2 expandTextView1;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivLikes;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * Typed as ShapeLinearLayout from the hjq shape library; bind assigns the layout_invite view
     * to this type, so a view of another class under that ID fails with ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout layoutInvite;

    @NonNull
    public final LinearLayout llAdLock;

    @NonNull
    public final LinearLayout llBottomInfo;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final RelativeLayout rlSpeed;

    /**
     * Typed as AdCountdownView even though its name begins with tv; it is bound from
     * tv_ad_look_down.
     */
    @NonNull
    public final AdCountdownView tvAdLookDown;

    @NonNull
    public final TextView tvAdLookNum;

    @NonNull
    public final TextView tvAdLookTitle;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    public ItemHomeCacheSinglePlayerDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGoldBottom, @NonNull Button btnGoldTop,
            @NonNull ExpandableTextView2 expandTextView1, @NonNull ImageView ivCollect,
            @NonNull ImageView ivDownload, @NonNull ImageView ivLikes, @NonNull ImageView ivMore,
            @NonNull ImageView ivPlayPause, @NonNull ImageView ivThumbnail,
            @NonNull ShapeLinearLayout layoutInvite, @NonNull LinearLayout llAdLock,
            @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llLock, @NonNull LinearLayout llMore,
            @NonNull LinearLayout rightPanel, @NonNull RelativeLayout rlSpeed,
            @NonNull AdCountdownView tvAdLookDown, @NonNull TextView tvAdLookNum,
            @NonNull TextView tvAdLookTitle, @NonNull TextView tvCollect, @NonNull TextView tvLabel,
            @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLikes,
            @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        // Each field takes the parameter of the same name.
        this.rootView = rootView;
        this.btnGoldBottom = btnGoldBottom;
        this.btnGoldTop = btnGoldTop;
        this.expandTextView1 = expandTextView1;
        this.ivCollect = ivCollect;
        this.ivDownload = ivDownload;
        this.ivLikes = ivLikes;
        this.ivMore = ivMore;
        this.ivPlayPause = ivPlayPause;
        this.ivThumbnail = ivThumbnail;
        this.layoutInvite = layoutInvite;
        this.llAdLock = llAdLock;
        this.llBottomInfo = llBottomInfo;
        this.llDownload = llDownload;
        this.llLock = llLock;
        this.llMore = llMore;
        this.rightPanel = rightPanel;
        this.rlSpeed = rlSpeed;
        this.tvAdLookDown = tvAdLookDown;
        this.tvAdLookNum = tvAdLookNum;
        this.tvAdLookTitle = tvAdLookTitle;
        this.tvCollect = tvCollect;
        this.tvLabel = tvLabel;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLikes = tvLikes;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot but typed as RelativeLayout, so callers can use
     * RelativeLayout methods without casting.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding contract; the result is the view given to bind, which for the
     * inflate methods is the newly inflated layout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ItemHomeCacheSinglePlayerDetailBinding} from layout resource {@code
     * item_home_cache_single_player_detail}.
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate LayoutParams from, so the
        // root comes back without layout params until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemHomeCacheSinglePlayerDetailBinding} from layout resource {@code
     * item_home_cache_single_player_detail}.
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates unattached, even when attachToParent is true, so bind() binds
        // the layout's own root and not the parent that an attaching inflate would return.
        View view = inflater.inflate(R.layout.item_home_cache_single_player_detail, parent, false);

        // A true attachToParent with a null parent throws NullPointerException here before any
        // binding is made; otherwise the view keeps the layout params built from parent during
        // inflate.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so when attaching, a missing child view throws only after the
        // view is already inside parent.
        return bind(view);
    }

    /**
     * Binds a view to a new {@link ItemHomeCacheSinglePlayerDetailBinding}
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; it is set before each search so that after a
        // break it still names the view that was not found.
        int viewId;

        // Every break leaves this block and skips the return, landing on the exception below; only
        // reaching the end with all 27 views found builds the binding.
        missingId:
        {
            viewId = R.id.btn_gold_bottom;
            // findChildViewById is generic, so the cast to Button happens on this assignment: a
            // view with this ID but another class throws ClassCastException instead of the
            // missing-view error.
            Button btnGoldBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (btnGoldBottom == null) {
                // Because the lookups run in this fixed order, when several views are missing the
                // first in order is reported; if btn_gold_bottom and tvTitle are both absent, the
                // message names btn_gold_bottom.
                break missingId;
            }

            viewId = R.id.btn_gold_top;
            Button btnGoldTop = ViewBindings.findChildViewById(rootView, viewId);
            if (btnGoldTop == null) {
                break missingId;
            }

            viewId = R.id.expandTextView1;
            ExpandableTextView2 expandTextView1 = ViewBindings.findChildViewById(rootView, viewId);
            if (expandTextView1 == null) {
                break missingId;
            }

            viewId = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, viewId);
            if (ivCollect == null) {
                break missingId;
            }

            viewId = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, viewId);
            if (ivDownload == null) {
                break missingId;
            }

            viewId = R.id.ivLikes;
            ImageView ivLikes = ViewBindings.findChildViewById(rootView, viewId);
            if (ivLikes == null) {
                break missingId;
            }

            viewId = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, viewId);
            if (ivMore == null) {
                break missingId;
            }

            viewId = R.id.ivPlayPause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, viewId);
            if (ivPlayPause == null) {
                break missingId;
            }

            viewId = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, viewId);
            if (ivThumbnail == null) {
                break missingId;
            }

            viewId = R.id.layout_invite;
            ShapeLinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutInvite == null) {
                break missingId;
            }

            viewId = R.id.ll_ad_lock;
            LinearLayout llAdLock = ViewBindings.findChildViewById(rootView, viewId);
            if (llAdLock == null) {
                break missingId;
            }

            viewId = R.id.llBottomInfo;
            LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, viewId);
            if (llBottomInfo == null) {
                break missingId;
            }

            viewId = R.id.ll_download;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, viewId);
            if (llDownload == null) {
                break missingId;
            }

            viewId = R.id.ll_lock;
            LinearLayout llLock = ViewBindings.findChildViewById(rootView, viewId);
            if (llLock == null) {
                break missingId;
            }

            viewId = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, viewId);
            if (llMore == null) {
                break missingId;
            }

            viewId = R.id.rightPanel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, viewId);
            if (rightPanel == null) {
                break missingId;
            }

            viewId = R.id.rlSpeed;
            RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, viewId);
            if (rlSpeed == null) {
                break missingId;
            }

            viewId = R.id.tv_ad_look_down;
            AdCountdownView tvAdLookDown = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAdLookDown == null) {
                break missingId;
            }

            viewId = R.id.tv_ad_look_num;
            TextView tvAdLookNum = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAdLookNum == null) {
                break missingId;
            }

            viewId = R.id.tv_ad_look_title;
            TextView tvAdLookTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAdLookTitle == null) {
                break missingId;
            }

            viewId = R.id.tvCollect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, viewId);
            if (tvCollect == null) {
                break missingId;
            }

            viewId = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLabel == null) {
                break missingId;
            }

            viewId = R.id.tv_label1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLabel1 == null) {
                break missingId;
            }

            viewId = R.id.tv_label2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLabel2 == null) {
                break missingId;
            }

            viewId = R.id.tvLikes;
            TextView tvLikes = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLikes == null) {
                break missingId;
            }

            viewId = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, viewId);
            if (tvMore == null) {
                break missingId;
            }

            viewId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a
            // RelativeLayout throws ClassCastException here rather than a missing-view error.
            return new ItemHomeCacheSinglePlayerDetailBinding((RelativeLayout) rootView, btnGoldBottom,
                    btnGoldTop, expandTextView1, ivCollect, ivDownload, ivLikes, ivMore, ivPlayPause,
                    ivThumbnail, layoutInvite, llAdLock, llBottomInfo, llDownload, llLock, llMore,
                    rightPanel, rlSpeed, tvAdLookDown, tvAdLookNum, tvAdLookTitle, tvCollect, tvLabel,
                    tvLabel1, tvLabel2, tvLikes, tvMore, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing tvTitle produces a
        // message ending in ":id/tvTitle" instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing rather than returning null keeps the @NonNull return true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
