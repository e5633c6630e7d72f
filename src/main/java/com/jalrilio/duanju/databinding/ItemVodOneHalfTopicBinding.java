/*
 * Binds the item_vod_one_half_topic layout, whose ShapeLinearLayout root contains a title TextView
 * and, for each suffix 01 to 04, a ShapeLinearLayout, an ImageView and a TextView. inflate builds
 * the tree and passes it to bind. bind resolves every child by ID and returns a binding only when
 * all of them exist. The numbered views are separate fields rather than arrays, so code filling
 * them addresses each suffix directly.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemVodOneHalfTopicBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Field names differ in case from their IDs: ivImg01 comes from R.id.ivimg01, and tvText01 to
   * tvText04 come from tvtext01 to tvtext04. To find these views in layouts, search for the
   * lowercase IDs.
   */
  @NonNull
  public final ImageView ivImg01;

  @NonNull
  public final ImageView ivImg02;

  @NonNull
  public final ImageView ivImg03;

  @NonNull
  public final ImageView ivImg04;

  /**
   * layout01 to layout04 are looked up among the root's descendants, unlike rootView, even though
   * they share its ShapeLinearLayout type.
   */
  @NonNull
  public final ShapeLinearLayout layout01;

  @NonNull
  public final ShapeLinearLayout layout02;

  @NonNull
  public final ShapeLinearLayout layout03;

  @NonNull
  public final ShapeLinearLayout layout04;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText01;

  @NonNull
  public final TextView tvText02;

  @NonNull
  public final TextView tvText03;

  @NonNull
  public final TextView tvText04;

  /**
   * Parameters follow bind's lookup order, with tvTitle placed between the layouts and the tvText
   * views. Swapping two arguments of the same type would compile but bind the wrong views.
   */
  public ItemVodOneHalfTopicBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImg01, @NonNull ImageView ivImg02, @NonNull ImageView ivImg03,
      @NonNull ImageView ivImg04, @NonNull ShapeLinearLayout layout01,
      @NonNull ShapeLinearLayout layout02, @NonNull ShapeLinearLayout layout03,
      @NonNull ShapeLinearLayout layout04, @NonNull TextView tvTitle, @NonNull TextView tvText01,
      @NonNull TextView tvText02, @NonNull TextView tvText03, @NonNull TextView tvText04) {
    this.rootView = rootView;
    this.ivImg01 = ivImg01;
    this.ivImg02 = ivImg02;
    this.ivImg03 = ivImg03;
    this.ivImg04 = ivImg04;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.tvTitle = tvTitle;
    this.tvText01 = tvText01;
    this.tvText02 = tvText02;
    this.tvText03 = tvText03;
    this.tvText04 = tvText04;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root view itself is returned for bind; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_vod_one_half_topic, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneHalfTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups follow, and any null breaks out with id left on that ID. For example, a
    // missing layout03 stops the search there, and layout04 and everything after it are never
    // tried.
    missingId: {
      id = R.id.ivimg01;
      ImageView ivImg01 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg01 == null) {
        break missingId;
      }

      id = R.id.ivimg02;
      ImageView ivImg02 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg02 == null) {
        break missingId;
      }

      id = R.id.ivimg03;
      ImageView ivImg03 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg03 == null) {
        break missingId;
      }

      id = R.id.ivimg04;
      ImageView ivImg04 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg04 == null) {
        break missingId;
      }

      id = R.id.layout01;
      ShapeLinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      ShapeLinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      ShapeLinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout04;
      ShapeLinearLayout layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }

      // tv_title uses the underscored ID style, unlike the numbered IDs around it, so it is not
      // part of the 01 to 04 pattern.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtext01;
      TextView tvText01 = ViewBindings.findChildViewById(rootView, id);
      if (tvText01 == null) {
        break missingId;
      }

      id = R.id.tvtext02;
      TextView tvText02 = ViewBindings.findChildViewById(rootView, id);
      if (tvText02 == null) {
        break missingId;
      }

      id = R.id.tvtext03;
      TextView tvText03 = ViewBindings.findChildViewById(rootView, id);
      if (tvText03 == null) {
        break missingId;
      }

      id = R.id.tvtext04;
      TextView tvText04 = ViewBindings.findChildViewById(rootView, id);
      if (tvText04 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new ItemVodOneHalfTopicBinding((ShapeLinearLayout) rootView, ivImg01, ivImg02, ivImg03,
          ivImg04, layout01, layout02, layout03, layout04, tvTitle, tvText01, tvText02, tvText03,
          tvText04);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
