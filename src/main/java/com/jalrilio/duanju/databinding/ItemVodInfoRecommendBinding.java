/*
 * Holds typed references to the RelativeLayout root of item_vod_info_recommend and the child views
 * inside it. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by ID and throws a NullPointerException naming the first ID it cannot find. After
 * construction every field is final, so a binding points at one set of view objects for its whole
 * life.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class ItemVodInfoRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child,
   * so no ID check guards this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the views as given without checking them; only the path through bind guarantees that
   * each one was actually found.
   */
  public ItemVodInfoRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvCount, @NonNull TextView tvLocal, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.rlImage = rlImage;
    this.tvCount = tvCount;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which bind needs. Passing parent still lets the inflater create layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_vod_info_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodInfoRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. That is
    // how the code after the block knows which view was absent.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; no ID
      // lookup applies to the root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemVodInfoRecommendBinding((RelativeLayout) rootView, ivCollection, ivCover,
          rootLayout, rlImage, tvCount, tvLocal, tvName, tvTag);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
