/*
 * Binds the item_vod_one_half layout, whose ShapeLinearLayout root holds a FlowLayout, an
 * ImageView and four TextViews. The inflate overloads produce the tree and hand it to bind. bind
 * looks each child up by ID and stops at the first one not found; otherwise it wraps them all in a
 * binding whose fields never change.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVodOneHalfBinding implements ViewBinding {
  /**
   * Declared with the root's concrete type, so getRoot hands callers a ShapeLinearLayout without
   * any cast on their side.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; the only checking happens in bind before it calls this
   * constructor.
   */
  public ItemVodOneHalfBinding(@NonNull ShapeLinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivThumb, @NonNull TextView tvCount, @NonNull TextView tvLocal,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvLocal = tvLocal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root stays the return value; parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_vod_one_half, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneHalfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so the error path below sees the ID that failed. For
    // example, a missing tv_tag leaves id at R.id.tv_tag, and tv_title is left unchecked.
    missingId: {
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

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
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

      // This throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new ItemVodOneHalfBinding((ShapeLinearLayout) rootView, flowLayout, ivThumb, tvCount,
          tvLocal, tvTag, tvTitle);
    }
    // The resource name, not the raw int, goes into the message, so the exception names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
