/*
 * Binds the item_vod_one layout, whose LinearLayout root holds a checkbox, a FlowLayout, an
 * ImageView and six TextViews, each exposed as a final field. inflate creates the tree, optionally
 * adds it to a parent, then delegates to bind. bind can also be called on a view inflated
 * elsewhere. It resolves children in field order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID, so a caller never receives a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowLayout;

public final class ItemVodOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under acb_selectable must be that class or a subclass.
   * Any other type fails with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatCheckBox acbSelectable;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvRankPosition;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views positionally in bind's lookup order. Several parameters are TextViews, so
   * swapping two of them would compile but bind the wrong views.
   */
  public ItemVodOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acbSelectable, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivThumb, @NonNull TextView tvCount, @NonNull TextView tvInfo,
      @NonNull TextView tvLocal, @NonNull TextView tvRankPosition, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acbSelectable = acbSelectable;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvLocal = tvLocal;
    this.tvRankPosition = tvRankPosition;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root view, not the parent, comes back for bind; the manual
    // addView below covers the attach case.
    View root = inflater.inflate(R.layout.item_vod_one, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. For a layout missing both tv_info and tv_title, the break
    // happens at tv_info, so only that ID is reported.
    missingId: {
      id = R.id.acb_selectable;
      AppCompatCheckBox acbSelectable = ViewBindings.findChildViewById(rootView, id);
      if (acbSelectable == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_rank_position;
      TextView tvRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPosition == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, only after every child was found.
      return new ItemVodOneBinding((LinearLayout) rootView, acbSelectable, flowLayout, ivThumb,
          tvCount, tvInfo, tvLocal, tvRankPosition, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
