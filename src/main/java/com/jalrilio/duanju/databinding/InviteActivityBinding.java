/*
 * Binds the invite_activity layout: a LinearLayout root with an apply button, a QR code frame and
 * image, an info text, an invited-count ShapeTextView and two rules texts. inflate creates the
 * tree and passes its root to bind. bind finds the seven children by id in declaration order and
 * throws on the first one that is absent. The instance it returns holds each view in a final field
 * for its caller.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class InviteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final FrameLayout flQRCode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ShapeTextView tvInvitedNum;

  @NonNull
  public final TextView tvRuls;

  @NonNull
  public final TextView tvRulsTop;

  public InviteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull FrameLayout flQRCode,
      @NonNull ImageView ivQrcode, @NonNull TextView tvInfo, @NonNull ShapeTextView tvInvitedNum,
      @NonNull TextView tvRuls, @NonNull TextView tvRulsTop) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.flQRCode = flQRCode;
    this.ivQrcode = ivQrcode;
    this.tvInfo = tvInfo;
    this.tvInvitedNum = tvInvitedNum;
    this.tvRuls = tvRuls;
    this.tvRulsTop = tvRulsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached by the addView call below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The field applyButton is filled from the id apb_invite. Callers use the field name, not
      // the id.
      id = R.id.apb_invite;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.flQRCode;
      FrameLayout flQRCode = ViewBindings.findChildViewById(rootView, id);
      if (flQRCode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invited_num;
      ShapeTextView tvInvitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedNum == null) {
        break missingId;
      }

      id = R.id.tv_ruls;
      TextView tvRuls = ViewBindings.findChildViewById(rootView, id);
      if (tvRuls == null) {
        break missingId;
      }

      // For example, if only tv_ruls_top is absent, the first six lookups succeed and id ends as
      // R.id.tv_ruls_top. The exception message then names that view.
      id = R.id.tv_ruls_top;
      TextView tvRulsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRulsTop == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout root to be a
      // LinearLayout.
      return new InviteActivityBinding((LinearLayout) rootView, applyButton, flQRCode, ivQrcode,
          tvInfo, tvInvitedNum, tvRuls, tvRulsTop);
    }
    // getResourceName converts the last id tried into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
