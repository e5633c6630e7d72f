/*
 * Binds the item_vod_one_third layout, whose LinearLayout root holds a FlowOneLineLayout, an
 * ImageView, a ShapeTextView and four TextViews. Either inflate overload produces the tree and
 * passes it to bind. bind resolves each child by ID in field order and either returns a binding
 * with all fields set or throws, naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.FlowOneLineLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVodOneThirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as FlowOneLineLayout, although other bindings use the same flow_layout ID for a
   * FlowLayout. Here the view under that ID must be a FlowOneLineLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FlowOneLineLayout flowLayout;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTag;

  /**
   * A ShapeTextView rather than a plain TextView, so the view under tv_tags_topic carries the same
   * type requirement.
   */
  @NonNull
  public final ShapeTextView tvTagsTopic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; the parameter order must match bind's call, since several
   * parameters share the TextView type.
   */
  public ItemVodOneThirdBinding(@NonNull LinearLayout rootView,
      @NonNull FlowOneLineLayout flowLayout, @NonNull ImageView ivThumb, @NonNull TextView tvCount,
      @NonNull TextView tvLocal, @NonNull TextView tvTag, @NonNull ShapeTextView tvTagsTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvLocal = tvLocal;
    this.tvTag = tvTag;
    this.tvTagsTopic = tvTagsTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodOneThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodOneThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_vod_one_third, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodOneThirdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both tv_tag and tv_tags_topic are absent, only tv_tag is reported, because it is searched
    // first.
    missingId: {
      id = R.id.flow_layout;
      FlowOneLineLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_tags_topic;
      ShapeTextView tvTagsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout, even though
      // every child was found.
      return new ItemVodOneThirdBinding((LinearLayout) rootView, flowLayout, ivThumb, tvCount,
          tvLocal, tvTag, tvTagsTopic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
