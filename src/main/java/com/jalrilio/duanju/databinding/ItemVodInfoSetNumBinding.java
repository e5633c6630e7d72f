/*
 * Binds the item_vod_info_set_num layout, whose RelativeLayout root holds two ImageViews and one
 * TextView, each kept in a final field. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the three children in a fixed order and throws on the first one that is
 * absent, so a binding is returned only when all three resolve.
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

public final class ItemVodInfoSetNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsLock;

  @NonNull
  public final ImageView ivIsPlay;

  @NonNull
  public final TextView tvSetNum;

  /**
   * Assigns the views as given; unlike bind, it checks nothing about them.
   */
  public ItemVodInfoSetNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIsLock,
      @NonNull ImageView ivIsPlay, @NonNull TextView tvSetNum) {
    this.rootView = rootView;
    this.ivIsLock = ivIsLock;
    this.ivIsPlay = ivIsPlay;
    this.tvSetNum = tvSetNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodInfoSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodInfoSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching happens below, so the returned
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.item_vod_info_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodInfoSetNumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the error path with id holding the ID that failed. For
    // example, if iv_is_play is absent, id is R.id.iv_is_play and tv_set_num is never searched.
    missingId: {
      id = R.id.iv_is_lock;
      ImageView ivIsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLock == null) {
        break missingId;
      }

      id = R.id.iv_is_play;
      ImageView ivIsPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPlay == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new ItemVodInfoSetNumBinding((RelativeLayout) rootView, ivIsLock, ivIsPlay, tvSetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
