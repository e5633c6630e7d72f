/*
 * Wraps the item_vod_set_num layout, exposing its lock icon, play icon and number text through
 * final fields. inflate builds the view tree and passes the root to bind, which looks up the three
 * children in that order and stops at the first one missing. The error names that child's resource
 * id, so a layout that loses one of these ids fails when the binding is made rather than later at
 * use.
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

public final class ItemVodSetNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView setNum;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public ItemVodSetNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lockIcon,
      @NonNull ImageView playIcon, @NonNull TextView setNum) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.playIcon = playIcon;
    this.setNum = setNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, with attachment done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vod_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodSetNumBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // Exits early with id set to the lookup that failed, leaving the rest unchecked.
    missingId: {
      id = R.id.iv_is_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_is_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView setNum = ViewBindings.findChildViewById(rootView, id);
      if (setNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three children were found.
      return new ItemVodSetNumBinding((RelativeLayout) rootView, lockIcon, playIcon, setNum);
    }
    // The numeric id becomes a full name such as "com.jalrilio.duanju:id/tv_set_num" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
