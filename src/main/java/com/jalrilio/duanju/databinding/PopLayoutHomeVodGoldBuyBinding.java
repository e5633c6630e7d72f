/*
 * Gives typed access to the views of the pop_layout_home_vod_gold_buy layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called on a view that is already inflated. bind looks up sixteen required children by
 * id, then passes them to the constructor, which stores them in final fields. Creation stops with
 * an exception at the first absent child, so every binding that bind returns has all fields
 * non-null. The object holds no other state.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.WrapRecyclerView;

public final class PopLayoutHomeVodGoldBuyBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton apbCharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeRelativeLayout sllLayout;

  @NonNull
  public final WrapRecyclerView recyclerVip;

  @NonNull
  public final WrapRecyclerView recycler_view;

  @NonNull
  public final ShapeTextView sbNowJoin;

  @NonNull
  public final TextView tv1080;

  @NonNull
  public final TextView tvBlanceCoin;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGoldIcon;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSetCoin;

  @NonNull
  public final TextView tvSetGoldIcon;

  @NonNull
  public final TextView tvViplook;

  /**
   * Stores each reference as given, with no null checks. Parameters follow bind's lookup order,
   * not the field order above. Neighbours often share a type: two WrapRecyclerView parameters,
   * then eight TextView parameters at the end. A positional swap among them still compiles but
   * silently crosses the views.
   */
  public PopLayoutHomeVodGoldBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton apbCharge, @NonNull ImageView ivClose,
      @NonNull ProgressBar loadingProgress, @NonNull WrapRecyclerView recycler_view,
      @NonNull WrapRecyclerView recyclerVip, @NonNull RelativeLayout rlTop,
      @NonNull ShapeTextView sbNowJoin, @NonNull ShapeRelativeLayout sllLayout,
      @NonNull TextView tv1080, @NonNull TextView tvBlanceCoin, @NonNull TextView tvFree,
      @NonNull TextView tvGoldIcon, @NonNull TextView tvIntro, @NonNull TextView tvSetCoin,
      @NonNull TextView tvSetGoldIcon, @NonNull TextView tvViplook) {
    this.rootView = rootView;
    this.apbCharge = apbCharge;
    this.ivClose = ivClose;
    this.loadingProgress = loadingProgress;
    this.recycler_view = recycler_view;
    this.recyclerVip = recyclerVip;
    this.rlTop = rlTop;
    this.sbNowJoin = sbNowJoin;
    this.sllLayout = sllLayout;
    this.tv1080 = tv1080;
    this.tvBlanceCoin = tvBlanceCoin;
    this.tvFree = tvFree;
    this.tvGoldIcon = tvGoldIcon;
    this.tvIntro = tvIntro;
    this.tvSetCoin = tvSetCoin;
    this.tvSetGoldIcon = tvSetGoldIcon;
    this.tvViplook = tvViplook;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes have no effect until some container assigns params.
   */
  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build the root's layout params.
    // Attaching is done by hand below, so both paths give bind the same root view.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_gold_buy, parent, false);
    // The root is added before bind runs, so if a required child is missing, the exception comes
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each lookup. Only the earliest failure is
   * reported. For example, if tv_free and tv_intro are both absent, the break at tv_free fires
   * first and tv_intro is never checked.
   */
  @NonNull
  public static PopLayoutHomeVodGoldBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apb_charge;
      AppCompatButton apbCharge = ViewBindings.findChildViewById(rootView, id);
      if (apbCharge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // recycler_view and recycler_vip have the same WrapRecyclerView type, so only these ids tell
      // them apart; editing one id in the layout moves which list lands in which field.
      id = R.id.recycler_view;
      WrapRecyclerView recycler_view = ViewBindings.findChildViewById(rootView, id);
      if (recycler_view == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      WrapRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_now_join;
      ShapeTextView sbNowJoin = ViewBindings.findChildViewById(rootView, id);
      if (sbNowJoin == null) {
        break missingId;
      }

      id = R.id.sll_layout;
      ShapeRelativeLayout sllLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllLayout == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_blance_coin;
      TextView tvBlanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceCoin == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_gold_icon;
      TextView tvGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldIcon == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_set_coin;
      TextView tvSetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCoin == null) {
        break missingId;
      }

      id = R.id.tv_set_gold_icon;
      TextView tvSetGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoldIcon == null) {
        break missingId;
      }

      id = R.id.tv_viplook;
      TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
      if (tvViplook == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new PopLayoutHomeVodGoldBuyBinding((RelativeLayout) rootView, apbCharge, ivClose,
          loadingProgress, recycler_view, recyclerVip, rlTop, sbNowJoin, sllLayout, tv1080,
          tvBlanceCoin, tvFree, tvGoldIcon, tvIntro, tvSetCoin, tvSetGoldIcon, tvViplook);
    }
    // getResourceName gives the full resource name in the form package:id/entry, so the message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
