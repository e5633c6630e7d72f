/*
 * Keeps a lock icon and a number text from R.layout.item_vod_download_set_num under a
 * RelativeLayout root. Both inflate methods pass the built view to bind, which looks up the two
 * children by id and throws, naming the id, if either is absent. getRoot returns the root for the
 * caller to place.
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

public final class ItemVodDownloadSetNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsLock;

  @NonNull
  public final TextView tvSetNum;

  public ItemVodDownloadSetNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsLock, @NonNull TextView tvSetNum) {
    this.rootView = rootView;
    this.ivIsLock = ivIsLock;
    this.tvSetNum = tvSetNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodDownloadSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodDownloadSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView attaches the view when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vod_download_set_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodDownloadSetNumBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // iv_is_lock is checked before tv_set_num, so it is the one named when both are missing.
    missingId: {
      id = R.id.iv_is_lock;
      ImageView ivIsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLock == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout.
      return new ItemVodDownloadSetNumBinding((RelativeLayout) rootView, ivIsLock, tvSetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
