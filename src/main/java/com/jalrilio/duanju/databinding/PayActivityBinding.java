/*
 * Gives the payment screen's ten views as typed fields under a NestedScrollView root, among them a
 * code image, several ShapeTextView labels, a copy button and a VipCountdownView. inflate builds
 * the pay_activity layout and forwards its root to bind, which resolves nine children by ID and
 * passes them to the constructor. bind can also be called on its own for an existing tree. A
 * binding returned by bind or inflate has no null fields, because any missing child aborts it with
 * an exception.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.VipCountdownView;
import com.hjq.shape.view.ShapeTextView;

public final class PayActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ShapeTextView copyCodeButton;

  @NonNull
  public final ShapeTextView orderIdText;

  @NonNull
  public final ShapeTextView payOkText;

  @NonNull
  public final ShapeTextView payTimeText;

  @NonNull
  public final ShapeTextView pixCodeText;

  @NonNull
  public final ShapeTextView priceText;

  @NonNull
  public final VipCountdownView timeCountdown;

  @NonNull
  public final TextView tipText;

  /**
   * The constructor stores the views as given and checks nothing. The non-null guarantee comes
   * only from bind, which finds every view under one root before calling it.
   */
  public PayActivityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView codeImage,
      @NonNull ShapeTextView copyCodeButton, @NonNull ShapeTextView orderIdText,
      @NonNull ShapeTextView payOkText, @NonNull ShapeTextView payTimeText,
      @NonNull ShapeTextView pixCodeText, @NonNull ShapeTextView priceText,
      @NonNull VipCountdownView timeCountdown, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.copyCodeButton = copyCodeButton;
    this.orderIdText = orderIdText;
    this.payOkText = payOkText;
    this.payTimeText = payTimeText;
    this.pixCodeText = pixCodeText;
    this.priceText = priceText;
    this.timeCountdown = timeCountdown;
    this.tipText = tipText;
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is left to the addView below, so a true
    // flag needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_code;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view found under this ID that is not an ImageView throws ClassCastException instead of
      // breaking to the missing-ID report, and the same holds for each lookup below.
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.sb_copy_code;
      ShapeTextView copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.stv_orderid;
      ShapeTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.stv_pay_ok;
      ShapeTextView payOkText = ViewBindings.findChildViewById(rootView, id);
      if (payOkText == null) {
        break missingId;
      }

      id = R.id.stv_paytime;
      ShapeTextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.stv_pixcode;
      ShapeTextView pixCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pixCodeText == null) {
        break missingId;
      }

      id = R.id.stv_price;
      ShapeTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stv_time;
      // This ID must resolve to a VipCountdownView, not a plain text view. A view of any other
      // type at stv_time fails with ClassCastException rather than with the missing-view message.
      VipCountdownView timeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A layout whose root is another container fails here
      // only after all nine children were found.
      return new PayActivityBinding((NestedScrollView) rootView, codeImage, copyCodeButton,
          orderIdText, payOkText, payTimeText, pixCodeText, priceText, timeCountdown, tipText);
    }
    // Only the first absent ID in lookup order is reported. If both iv_code and tv_tip were
    // missing, the message would name only iv_code, because the block is left at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
