/*
 * Turns the register_activity layout into a holder of direct references to its widgets. The root
 * is a LinearLayout holding a title bar, two RegexEditTexts, a PasswordEditText, a SubmitButton
 * and a TextView. bind checks the six children in a fixed order, stops at the first one absent and
 * throws with its resource name. Only when all six are found does it build the holder, so callers
 * can reach each widget without searching the tree again.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCenterMenu;

  @NonNull
  public final SubmitButton btnRegisterCommit;

  @NonNull
  public final RegexEditText etRegisterAnswer;

  @NonNull
  public final PasswordEditText etRegisterPassword1;

  @NonNull
  public final RegexEditText etRegisterPhone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views it is given without checking them. Calling it directly skips bind's guarantee
   * that no field is null.
   */
  public RegisterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogCenterMenu, @NonNull SubmitButton btnRegisterCommit,
      @NonNull RegexEditText etRegisterAnswer, @NonNull PasswordEditText etRegisterPassword1,
      @NonNull RegexEditText etRegisterPhone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnDialogCenterMenu = btnDialogCenterMenu;
    this.btnRegisterCommit = btnRegisterCommit;
    this.etRegisterAnswer = etRegisterAnswer;
    this.etRegisterPassword1 = etRegisterPassword1;
    this.etRegisterPhone = etRegisterPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root joins parent only through the addView below.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before searching, which lets the code after the block report the
    // right name. Example: if btn_dialog_center_menu and btn_register_commit exist but
    // et_register_answer does not, the block ends with id = R.id.et_register_answer, and the later
    // three ids are never searched.
    missingId: {
      id = R.id.btn_dialog_center_menu;
      TextView btnDialogCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCenterMenu == null) {
        break missingId;
      }

      id = R.id.btn_register_commit;
      SubmitButton btnRegisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.et_register_answer;
      RegexEditText etRegisterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAnswer == null) {
        break missingId;
      }

      id = R.id.et_register_password1;
      PasswordEditText etRegisterPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword1 == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      RegexEditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so an absent child is reported before a wrong
      // root type would be.
      return new RegisterActivityBinding((LinearLayout) rootView, btnDialogCenterMenu,
          btnRegisterCommit, etRegisterAnswer, etRegisterPassword1, etRegisterPhone, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a fixed prefix with the resource name, e.g. package:id/title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
