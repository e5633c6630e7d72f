/*
 * Wraps the item_vod_series layout so callers can reach its cover image and three text views
 * through final fields instead of repeated lookups. inflate builds the view tree and passes the
 * root to bind, which finds each child by id and builds the binding. bind throws a
 * NullPointerException naming the first child id it cannot find. A layout edit that drops or
 * renames one of these ids therefore fails as soon as an item is bound.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

public final class ItemVodSeriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView play;

  /**
   * Takes views that were already found; bind is the path that checks none of them is missing
   * before calling this.
   */
  public ItemVodSeriesBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cover,
      @NonNull RelativeLayout rootLayout, @NonNull TextView label, @NonNull TextView name,
      @NonNull TextView play) {
    this.rootView = rootView;
    this.cover = cover;
    this.rootLayout = rootLayout;
    this.label = label;
    this.name = name;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vod_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodSeriesBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the child that was not
    // found.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // rootLayout is not looked up by id: the root itself is cast, so rootLayout and rootView are
      // one view, and a root of another type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new ItemVodSeriesBinding((RelativeLayout) rootView, cover, rootLayout, label, name,
          play);
    }
    // Reached only through a break, so only the first missing id in lookup order is reported;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
