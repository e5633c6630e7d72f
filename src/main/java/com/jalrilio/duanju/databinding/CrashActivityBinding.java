/*
 * Binds the crash_activity layout, whose root is a DrawerLayout, to typed fields for its icons,
 * bars and text views. inflate creates the layout and passes the root to bind. bind casts the
 * root, then looks up eight required children in a fixed order and throws with the first missing
 * id. getRoot and drawerLayout both return the same root object.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same DrawerLayout as rootView, not to a separate child; bind passes the root for
   * both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView crashInfoIcon;

  @NonNull
  public final AppCompatImageView restartIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayout crashBar;

  @NonNull
  public final LinearLayout crashInfo;

  @NonNull
  public final AppCompatTextView crashInfoText;

  @NonNull
  public final AppCompatTextView crashMessage;

  @NonNull
  public final AppCompatTextView crashTitle;

  /**
   * The constructor stores its arguments as given with no checks, so rootView and drawerLayout are
   * only guaranteed to match when the binding is built by bind.
   */
  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView crashInfoIcon, @NonNull AppCompatImageView restartIcon,
      @NonNull AppCompatImageView shareIcon, @NonNull LinearLayout crashBar,
      @NonNull LinearLayout crashInfo, @NonNull AppCompatTextView crashInfoText,
      @NonNull AppCompatTextView crashMessage, @NonNull AppCompatTextView crashTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.crashInfoIcon = crashInfoIcon;
    this.restartIcon = restartIcon;
    this.shareIcon = shareIcon;
    this.crashBar = crashBar;
    this.crashInfo = crashInfo;
    this.crashInfoText = crashInfoText;
    this.crashMessage = crashMessage;
    this.crashTitle = crashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the DrawerLayout root itself, which is what the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the failure message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before a missing child can be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in field order, so with iv_crash_share and tv_crash_title both missing, the
      // exception names iv_crash_share, the earlier of the two.
      id = R.id.iv_crash_info;
      AppCompatImageView crashInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView restartIcon = ViewBindings.findChildViewById(rootView, id);
      if (restartIcon == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout crashBar = ViewBindings.findChildViewById(rootView, id);
      if (crashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout crashInfo = ViewBindings.findChildViewById(rootView, id);
      if (crashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView crashInfoText = ViewBindings.findChildViewById(rootView, id);
      if (crashInfoText == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView crashMessage = ViewBindings.findChildViewById(rootView, id);
      if (crashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView crashTitle = ViewBindings.findChildViewById(rootView, id);
      if (crashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, drawerLayout, crashInfoIcon,
          restartIcon, shareIcon, crashBar, crashInfo, crashInfoText, crashMessage, crashTitle);
    }
    // Reaching here means some break fired, so id holds the id of the first child that was not
    // found; getResourceName converts it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
