/*
 * Holds typed references to the message_fragment layout: a LinearLayout root containing nine
 * AppCompatButtons and one AppCompatImageView. Either inflate overload loads the layout and passes
 * its root to bind, which searches for the ten children one by one and builds the binding only
 * when all are present. On the first absent child, bind stops and throws NullPointerException
 * carrying that child's resource name, so later children are not searched. The fields are final,
 * so a binding's references stay fixed and a new view tree needs a fresh inflate or bind.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageBlack;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessageImage3;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageSetting;

  @NonNull
  public final AppCompatButton btnMessageTab;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnMessageWhite;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  /**
   * Takes views that were already found and stores them without checks; bind is the path that
   * verifies each one exists before calling this.
   */
  public MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMessageBlack, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessageImage3,
      @NonNull AppCompatButton btnMessagePermission, @NonNull AppCompatButton btnMessageSetting,
      @NonNull AppCompatButton btnMessageTab, @NonNull AppCompatButton btnMessageToast,
      @NonNull AppCompatButton btnMessageWhite, @NonNull AppCompatImageView ivMessageImage) {
    this.rootView = rootView;
    this.btnMessageBlack = btnMessageBlack;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessageImage3 = btnMessageImage3;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageSetting = btnMessageSetting;
    this.btnMessageTab = btnMessageTab;
    this.btnMessageToast = btnMessageToast;
    this.btnMessageWhite = btnMessageWhite;
    this.ivMessageImage = ivMessageImage;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot lets the inflater create layout params
    // suited to parent. The view is added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // Checks follow the field order, from btn_message_black to iv_message_image, and id is set
    // before each lookup so a break leaves the failing id behind. For example, if only
    // btn_message_image3 is absent, the first three lookups succeed, the fourth breaks, and the
    // message names btn_message_image3.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton btnMessageBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageBlack == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton btnMessageImage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage3 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton btnMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton btnMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton btnMessageWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageWhite == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout would raise ClassCastException.
      return new MessageFragmentBinding((LinearLayout) rootView, btnMessageBlack, btnMessageImage1,
          btnMessageImage2, btnMessageImage3, btnMessagePermission, btnMessageSetting, btnMessageTab,
          btnMessageToast, btnMessageWhite, ivMessageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
