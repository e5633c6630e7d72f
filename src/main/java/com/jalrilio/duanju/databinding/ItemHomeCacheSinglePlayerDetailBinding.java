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
    public final RelativeLayout creative;

    @NonNull
    public final Button distance;

    @NonNull
    public final Button exercise;

    @NonNull
    public final ExpandableTextView2 expensive;

    @NonNull
    public final ImageView fantastic;

    @NonNull
    public final ImageView February;

    @NonNull
    public final ImageView festival;

    @NonNull
    public final ImageView forecast;

    @NonNull
    public final ImageView forever;

    @NonNull
    public final ImageView freedom;

    @NonNull
    public final ShapeLinearLayout friendly;

    @NonNull
    public final LinearLayout generate;

    @NonNull
    public final LinearLayout gorgeous;

    @NonNull
    public final LinearLayout harmony;

    @NonNull
    public final LinearLayout healthy;

    @NonNull
    public final LinearLayout historic;

    @NonNull
    public final LinearLayout honesty;

    @NonNull
    public final RelativeLayout imagine;

    @NonNull
    public final AdCountdownView improve;

    @NonNull
    public final TextView increase;

    @NonNull
    public final TextView infinite;

    @NonNull
    public final TextView inform;

    @NonNull
    public final TextView innocent;

    @NonNull
    public final TextView January;

    @NonNull
    public final TextView journey;

    @NonNull
    public final TextView justice;

    @NonNull
    public final TextView kindness;

    @NonNull
    public final TextView knowledge;

    /**
     * No lookup or checking happens here; callers must pass each view that matches its parameter
     * name. Fields pair with parameters strictly by position, so reordering parameters would
     * silently swap which view a field holds.
     */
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
        // Field names do not follow the view IDs. Each field takes the parameter on the same line
        // in order: for example, distance holds btn_gold_bottom, exercise holds btn_gold_top and
        // knowledge holds tvTitle.
        this.creative = rootView;
        this.distance = btnGoldBottom;
        this.exercise = btnGoldTop;
        this.expensive = expandTextView1;
        this.fantastic = ivCollect;
        this.February = ivDownload;
        this.festival = ivLikes;
        this.forecast = ivMore;
        this.forever = ivPlayPause;
        this.freedom = ivThumbnail;
        this.friendly = layoutInvite;
        this.generate = llAdLock;
        this.gorgeous = llBottomInfo;
        this.harmony = llDownload;
        this.healthy = llLock;
        this.historic = llMore;
        this.honesty = rightPanel;
        this.imagine = rlSpeed;
        this.improve = tvAdLookDown;
        this.increase = tvAdLookNum;
        this.infinite = tvAdLookTitle;
        this.inform = tvCollect;
        this.innocent = tvLabel;
        this.January = tvLabel1;
        this.journey = tvLabel2;
        this.justice = tvLikes;
        this.kindness = tvMore;
        this.knowledge = tvTitle;
    }

    /**
     * Returns the same object as getRoot(), typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public RelativeLayout beautiful() {
        return creative;
    }

    @Override
    @NonNull
    public View getRoot() {
        return creative;
    }

    /**
     * Inflates {@link ItemHomeCacheSinglePlayerDetailBinding} from layout resource {@code
     * item_home_cache_single_player_detail}.
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding brilliant(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams. The container the view is later added to supplies them.
        return calculate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemHomeCacheSinglePlayerDetailBinding} from layout resource {@code
     * item_home_cache_single_player_detail}.
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding calculate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates unattached, even when attachToParent is true, so adventure() binds
        // the layout's own root and not the parent that an attaching inflate would return.
        View view = inflater.inflate(R.layout.item_home_cache_single_player_detail, parent, false);

        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return adventure(view);
    }

    /**
     * Binds a view to a new {@link ItemHomeCacheSinglePlayerDetailBinding}
     */
    @NonNull
    public static ItemHomeCacheSinglePlayerDetailBinding adventure(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so the exception after the block names the view
        // that was not found.
        int viewId;

        // Each lookup breaks out of this block on its first null. The return runs only when all 27
        // child views are found. When several are absent, lookup order decides which ID gets
        // reported.
        missingId:
        {
            viewId = R.id.btn_gold_bottom;
            // The result is cast to the declared type. A view with this ID but of another class
            // therefore throws ClassCastException instead of breaking out.
            Button btnGoldBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (btnGoldBottom == null) {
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

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemHomeCacheSinglePlayerDetailBinding((RelativeLayout) rootView, btnGoldBottom,
                    btnGoldTop, expandTextView1, ivCollect, ivDownload, ivLikes, ivMore, ivPlayPause,
                    ivThumbnail, layoutInvite, llAdLock, llBottomInfo, llDownload, llLock, llMore,
                    rightPanel, rlSpeed, tvAdLookDown, tvAdLookNum, tvAdLookTitle, tvCollect, tvLabel,
                    tvLabel1, tvLabel2, tvLikes, tvMore, tvTitle);
        }
        // This is reached only through a break. getResourceName gives the full package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        // This is a NullPointerException even though no null was dereferenced. Code that handles a
        // failed bind must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
