/*
 * Wraps one inflated item_home_single_player_detail view tree and holds its RelativeLayout root
 * plus thirty-one child views as final fields, so callers reach them without repeated id lookups.
 * Objects are normally made by inflate, which builds the tree from the layout resource and hands
 * the root to bind. bind looks up every child by id in a fixed order and calls the constructor
 * only after all are found. A binding is therefore either complete or not created at all, because
 * any failed lookup throws instead of returning a partial object. The fields are assigned once and
 * never change.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ItemHomeSinglePlayerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one. getRoot returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnGoldBottom;

  @NonNull
  public final Button btnGoldTop;

  @NonNull
  public final ExpandableTextView2 expandTextView1;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHeji;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ShapeLinearLayout layoutInvite;

  @NonNull
  public final LinearLayout llAdLock;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout rlHeji;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AdCountdownView tvAdLookDown;

  @NonNull
  public final TextView tvAdLookNum;

  @NonNull
  public final TextView tvAdLookTitle;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCountCollection;

  @NonNull
  public final TextView tvCurrentCollection;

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

  /**
   * Stores each reference as given, with no null or type checks of its own, so any caller other
   * than bind must pass views from a matching tree. Many parameters share the types TextView or
   * ImageView, so swapping two of them still compiles.
   */
  public ItemHomeSinglePlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoldBottom, @NonNull Button btnGoldTop,
      @NonNull ExpandableTextView2 expandTextView1, @NonNull ImageView ivCollect,
      @NonNull ImageView ivHeji, @NonNull ImageView ivLikes, @NonNull ImageView ivMore,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivThumbnail,
      @NonNull ShapeLinearLayout layoutInvite, @NonNull LinearLayout llAdLock,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llLock, @NonNull LinearLayout llMore,
      @NonNull FrameLayout playerContainer, @NonNull LinearLayout rightPanel,
      @NonNull RelativeLayout rlHeji, @NonNull RelativeLayout rlSpeed,
      @NonNull AdCountdownView tvAdLookDown, @NonNull TextView tvAdLookNum,
      @NonNull TextView tvAdLookTitle, @NonNull TextView tvAnd, @NonNull TextView tvCollect,
      @NonNull TextView tvCountCollection, @NonNull TextView tvCurrentCollection,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLikes, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoldBottom = btnGoldBottom;
    this.btnGoldTop = btnGoldTop;
    this.expandTextView1 = expandTextView1;
    this.ivCollect = ivCollect;
    this.ivHeji = ivHeji;
    this.ivLikes = ivLikes;
    this.ivMore = ivMore;
    this.ivPlayPause = ivPlayPause;
    this.ivThumbnail = ivThumbnail;
    this.layoutInvite = layoutInvite;
    this.llAdLock = llAdLock;
    this.llBottomInfo = llBottomInfo;
    this.llLock = llLock;
    this.llMore = llMore;
    this.playerContainer = playerContainer;
    this.rightPanel = rightPanel;
    this.rlHeji = rlHeji;
    this.rlSpeed = rlSpeed;
    this.tvAdLookDown = tvAdLookDown;
    this.tvAdLookNum = tvAdLookNum;
    this.tvAdLookTitle = tvAdLookTitle;
    this.tvAnd = tvAnd;
    this.tvCollect = tvCollect;
    this.tvCountCollection = tvCountCollection;
    this.tvCurrentCollection = tvCurrentCollection;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLikes = tvLikes;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, never a parent. When inflate attached it, the parent holds
   * this same view as a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null and false means the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemHomeSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used to build layout params for the root. attachToParent true needs a
   * non-null parent, because the view is then added with parent.addView.
   */
  @NonNull
  public static ItemHomeSinglePlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns the parent instead of the inflated
    // view when attaching, and bind needs the item's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_single_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws for a missing child, the root is
    // still left inside parent.
    return bind(root);
  }

  /**
   * Resolves each child by id beneath a view already inflated from this layout. Lookups run in the
   * order written, and each stores its id in id before searching. So when several views are
   * missing, only the first in this order is reported. The generic lookup casts each result to its
   * declared type, so an id that exists with a different view class throws ClassCastException
   * rather than the message below.
   */
  @NonNull
  public static ItemHomeSinglePlayerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all 31 lookups succeeded. Any break skips
    // that return and falls through to the error path, with id still naming the failed lookup.
    missingId: {
      id = R.id.btn_gold_bottom;
      // ViewBindings.findChildViewById searches the descendants of rootView, which must be a
      // ViewGroup for anything to be found. A null result is the only failure this method checks.
      Button btnGoldBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoldBottom == null) {
        break missingId;
      }

      id = R.id.btn_gold_top;
      Button btnGoldTop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoldTop == null) {
        break missingId;
      }

      id = R.id.expandTextView1;
      ExpandableTextView2 expandTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView1 == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHeji;
      ImageView ivHeji = ViewBindings.findChildViewById(rootView, id);
      if (ivHeji == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ShapeLinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.ll_ad_lock;
      LinearLayout llAdLock = ViewBindings.findChildViewById(rootView, id);
      if (llAdLock == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.rlHeji;
      RelativeLayout rlHeji = ViewBindings.findChildViewById(rootView, id);
      if (rlHeji == null) {
        break missingId;
      }

      id = R.id.rlSpeed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      // tv_ad_look_down is resolved as an AdCountdownView despite the tv prefix. If the layout
      // placed a plain TextView under this id, the cast in the lookup would throw.
      id = R.id.tv_ad_look_down;
      AdCountdownView tvAdLookDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLookDown == null) {
        break missingId;
      }

      id = R.id.tv_ad_look_num;
      TextView tvAdLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLookNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_look_title;
      TextView tvAdLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLookTitle == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCountCollection;
      TextView tvCountCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCollection == null) {
        break missingId;
      }

      id = R.id.tvCurrentCollection;
      TextView tvCurrentCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCollection == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found. A wrong root type
      // therefore surfaces as ClassCastException only for an otherwise complete tree.
      return new ItemHomeSinglePlayerDetailBinding((RelativeLayout) rootView, btnGoldBottom,
          btnGoldTop, expandTextView1, ivCollect, ivHeji, ivLikes, ivMore, ivPlayPause, ivThumbnail,
          layoutInvite, llAdLock, llBottomInfo, llLock, llMore, playerContainer, rightPanel, rlHeji,
          rlSpeed, tvAdLookDown, tvAdLookNum, tvAdLookTitle, tvAnd, tvCollect, tvCountCollection,
          tvCurrentCollection, tvLabel, tvLabel1, tvLabel2, tvLikes, tvMore, tvTitle);
    }
    // Example: if btn_gold_bottom and btn_gold_top are found but expandTextView1 is absent, id
    // holds R.id.expandTextView1. getResourceName then yields a package:type/entry string such as
    // com.jalrilio.duanju:id/expandTextView1.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child is reported as NullPointerException, so code guarding
    // against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
