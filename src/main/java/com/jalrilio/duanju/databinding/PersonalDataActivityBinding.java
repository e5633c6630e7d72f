/*
 * Gives the personal data screen's views as typed fields under a LinearLayout root: four
 * SettingBar rows and an avatar image. inflate builds the personal_data_activity layout and hands
 * its root to bind. bind looks up the five children by ID in field order and passes them to the
 * constructor only when all five were found. When any child is absent, bind stops at the first gap
 * and throws a NullPointerException that names that ID.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar avatarBar;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final SettingBar addressBar;

  @NonNull
  public final SettingBar idBar;

  @NonNull
  public final SettingBar nameBar;

  /**
   * The constructor stores whatever it is given; null checks and the shared root come only from
   * bind.
   */
  public PersonalDataActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar avatarBar, @NonNull AppCompatImageView avatarImage,
      @NonNull SettingBar addressBar, @NonNull SettingBar idBar, @NonNull SettingBar nameBar) {
    this.rootView = rootView;
    this.avatarBar = avatarBar;
    this.avatarImage = avatarImage;
    this.addressBar = addressBar;
    this.idBar = idBar;
    this.nameBar = nameBar;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only contributes layout parameters. A true
    // flag leads to the addView below, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_person_data_avatar;
      SettingBar avatarBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarBar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      // The avatar image is a separate lookup from avatarBar, so the layout needs both IDs. Losing
      // either one fails bind on its own.
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sb_person_data_address;
      SettingBar addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_id;
      SettingBar idBar = ViewBindings.findChildViewById(rootView, id);
      if (idBar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_name;
      SettingBar nameBar = ViewBindings.findChildViewById(rootView, id);
      if (nameBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has passed.
      return new PersonalDataActivityBinding((LinearLayout) rootView, avatarBar, avatarImage,
          addressBar, idBar, nameBar);
    }
    // Because the checks run in field order, a layout missing both sb_person_data_id and
    // sb_person_data_name reports only sb_person_data_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
