/*
 * Gives typed access to the views of the pop_layout_home_vod_more layout. Its root is a
 * LinearLayout. The inflate overloads inflate the layout and call bind. bind finds eight required
 * children by id and stops with an exception at the first one that is absent.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopLayoutHomeVodMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlFeeback;

  @NonNull
  public final RelativeLayout rlPip;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Parameters follow bind's lookup order: three ImageViews, four RelativeLayouts, then one
   * TextView. A positional swap within the same type compiles but crosses the views.
   */
  public PopLayoutHomeVodMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPip, @NonNull ImageView ivRight, @NonNull RelativeLayout rlFeeback,
      @NonNull RelativeLayout rlPip, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlSpeed, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPip = ivPip;
    this.ivRight = ivRight;
    this.rlFeeback = rlFeeback;
    this.rlPip = rlPip;
    this.rlShare = rlShare;
    this.rlSpeed = rlSpeed;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutHomeVodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutHomeVodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_layout_home_vod_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent id in lookup order. For example, with iv_pip and rl_share both
   * absent, the message names iv_pip.
   */
  @NonNull
  public static PopLayoutHomeVodMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pip;
      ImageView ivPip = ViewBindings.findChildViewById(rootView, id);
      if (ivPip == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The field rlFeeback is filled from R.id.rl_feedback; the two spellings differ, so a text
      // search for one will not find the other.
      id = R.id.rl_feedback;
      RelativeLayout rlFeeback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeback == null) {
        break missingId;
      }

      id = R.id.rl_pip;
      RelativeLayout rlPip = ViewBindings.findChildViewById(rootView, id);
      if (rlPip == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PopLayoutHomeVodMoreBinding((LinearLayout) rootView, ivClose, ivPip, ivRight,
          rlFeeback, rlPip, rlShare, rlSpeed, tvSpeed);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
