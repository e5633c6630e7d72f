/*
 * Gives the pay password dialog's views as typed fields under a ShapeLinearLayout root: a close
 * image, a PasswordView, a RecyclerView and three SmartTextView labels. inflate builds the
 * pay_password_dialog layout and hands its root to bind, which finds each of the six children by
 * ID in a fixed order and builds the binding only if every one exists. A missing child stops bind
 * at the first gap with a NullPointerException that names that ID, so the constructor is reached
 * only with a full set of views.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.PasswordView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;

public final class PayPasswordDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final PasswordView payPasswordView;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final SmartTextView payMoneyText;

  @NonNull
  public final SmartTextView paySubTitleText;

  @NonNull
  public final SmartTextView payTitleText;

  /**
   * The constructor takes the views without checking them. Only bind guarantees that they are
   * non-null and come from the same root.
   */
  public PayPasswordDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull PasswordView payPasswordView,
      @NonNull RecyclerView payList, @NonNull SmartTextView payMoneyText,
      @NonNull SmartTextView paySubTitleText, @NonNull SmartTextView payTitleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.payPasswordView = payPasswordView;
    this.payList = payList;
    this.payMoneyText = payMoneyText;
    this.paySubTitleText = paySubTitleText;
    this.payTitleText = payTitleText;
  }

  @NonNull
  public ShapeLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes the layout
    // parameters. Attaching is done separately below and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      // The cast to PasswordView happens at this assignment, through the generic return type. A
      // different view type under pw_pay_view throws ClassCastException instead of being reported
      // as missing.
      PasswordView payPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView paySubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paySubTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView payTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTitleText == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout. A layout rooted in a plain LinearLayout or any other
      // type fails this cast after all six lookups succeeded.
      return new PayPasswordDialogBinding((ShapeLinearLayout) rootView, closeImage,
          payPasswordView, payList, payMoneyText, paySubTitleText, payTitleText);
    }
    // id keeps the value from the lookup that broke out of the block. If the RecyclerView is
    // absent, the message names rv_pay_list even when the later labels are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
