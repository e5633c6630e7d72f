/*
 * Gives the phone reset screen's views as typed fields under a LinearLayout root: a commit button,
 * a CountdownView, a plain code field and a RegexEditText for the phone number. inflate builds the
 * phone_reset_activity layout and forwards its root to bind. bind resolves the four children by ID
 * in a fixed order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;

public final class PhoneResetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commitButton;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final RegexEditText phoneEditText;

  /**
   * The constructor does no checking. A binding with guaranteed non-null fields comes only from
   * bind or inflate.
   */
  public PhoneResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commitButton, @NonNull CountdownView countdownView,
      @NonNull AppCompatEditText codeEditText, @NonNull RegexEditText phoneEditText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.countdownView = countdownView;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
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
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is a separate
    // addView, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResetActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_phone_reset_commit;
      AppCompatButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cv_phone_reset_countdown;
      // The generic lookup casts at this assignment. A view under cv_phone_reset_countdown that is
      // not a CountdownView throws ClassCastException, not the missing-view exception.
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_code;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      RegexEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all four
      // lookups have succeeded.
      return new PhoneResetActivityBinding((LinearLayout) rootView, commitButton, countdownView,
          codeEditText, phoneEditText);
    }
    // id holds the lookup that broke out. If the code field is missing, the message names
    // et_phone_reset_code, and the phone field is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
