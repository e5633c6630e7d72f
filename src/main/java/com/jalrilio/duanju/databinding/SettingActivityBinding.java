/*
 * Binds the setting_activity layout: a LinearLayout root, eight SettingBar rows and a
 * ShapeTextView. inflate builds the tree and passes the root to bind, which looks up the nine
 * child ids in order and then builds the binding. The first id not found is named in a
 * NullPointerException. The root is kept twice, as rootView and as rootLayout, because bind passes
 * the same cast view under both names.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind passes its cast root for both the rootView and root
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingDaynight;

  @NonNull
  public final SettingBar sbSettingDelete;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingUpdate;

  @NonNull
  public final SettingBar sbSettingVersion;

  @NonNull
  public final ShapeTextView stvNew;

  /**
   * The second parameter is named root but fills rootLayout; bind passes the same view for it and
   * for rootView.
   */
  public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull SettingBar sbSettingAbout, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingCache, @NonNull SettingBar sbSettingDaynight,
      @NonNull SettingBar sbSettingDelete, @NonNull SettingBar sbSettingExit,
      @NonNull SettingBar sbSettingUpdate, @NonNull SettingBar sbSettingVersion,
      @NonNull ShapeTextView stvNew) {
    this.rootView = rootView;
    this.rootLayout = root;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingDaynight = sbSettingDaynight;
    this.sbSettingDelete = sbSettingDelete;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingUpdate = sbSettingUpdate;
    this.sbSettingVersion = sbSettingVersion;
    this.stvNew = stvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is cast to LinearLayout before any lookup, so a root of another type fails at
      // once with ClassCastException instead of reaching the NullPointerException below.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups run in the order of the constructor's SettingBar parameters; with sb_setting_about
      // present but sb_setting_agreement absent, the block ends at the second check and
      // sb_setting_cache onward are never searched.
      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_daynight;
      SettingBar sbSettingDaynight = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingDaynight == null) {
        break missingId;
      }

      id = R.id.sb_setting_delete;
      SettingBar sbSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingDelete == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      id = R.id.sb_setting_version;
      SettingBar sbSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingVersion == null) {
        break missingId;
      }

      // stv_new is checked last, so it is only searched when all eight SettingBar ids were found.
      id = R.id.stv_new;
      ShapeTextView stvNew = ViewBindings.findChildViewById(rootView, id);
      if (stvNew == null) {
        break missingId;
      }

      // rootView is cast again here although root already holds the cast value; both arguments end
      // up as the same LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, root, sbSettingAbout,
          sbSettingAgreement, sbSettingCache, sbSettingDaynight, sbSettingDelete, sbSettingExit,
          sbSettingUpdate, sbSettingVersion, stvNew);
    }
    // getResourceName maps the stored id to its full package:type/name string, so the message
    // shows which of the nine views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
