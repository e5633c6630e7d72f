/*
 * Wraps the login_activity layout, exposing a submit button, a phone field and a password field
 * from the com.hjq.widget library, a body container, and three text views. inflate builds the view
 * tree and passes the root to bind, which finds the seven children by id in a fixed order. It
 * builds the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so renaming or removing any of these ids in the layout fails at
 * binding time rather than as a null field in the login screen code.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.SubmitButton;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton loginCommit;

  @NonNull
  public final PasswordEditText loginPassword;

  @NonNull
  public final ClearEditText loginPhone;

  @NonNull
  public final LinearLayout loginBody;

  @NonNull
  public final AppCompatTextView loginForget;

  @NonNull
  public final AppCompatTextView loginRegister;

  @NonNull
  public final AppCompatTextView loginTip;

  /**
   * Assigns the root and seven child views; bind is what makes sure each one was found first.
   */
  public LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull SubmitButton loginCommit,
      @NonNull PasswordEditText loginPassword, @NonNull ClearEditText loginPhone,
      @NonNull LinearLayout loginBody, @NonNull AppCompatTextView loginForget,
      @NonNull AppCompatTextView loginRegister, @NonNull AppCompatTextView loginTip) {
    this.rootView = rootView;
    this.loginCommit = loginCommit;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginBody = loginBody;
    this.loginForget = loginForget;
    this.loginRegister = loginRegister;
    this.loginTip = loginTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams, so they have no
    // effect on this root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // Every lookup sets id first, so a break carries out the id of the child that was not found.
    missingId: {
      id = R.id.btn_login_commit;
      SubmitButton loginCommit = ViewBindings.findChildViewById(rootView, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      // loginBody is a child container found by id, unlike the root, which is reached only through
      // rootView.
      id = R.id.ll_login_body;
      LinearLayout loginBody = ViewBindings.findChildViewById(rootView, id);
      if (loginBody == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView loginForget = ViewBindings.findChildViewById(rootView, id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      AppCompatTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      AppCompatTextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LoginActivityBinding((LinearLayout) rootView, loginCommit, loginPassword,
          loginPhone, loginBody, loginForget, loginRegister, loginTip);
    }
    // The numeric id of the missing child becomes its full name, such as
    // "com.jalrilio.duanju:id/tv_login_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the order commit, password, phone, body, forget, register, tip
    // is reported; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
