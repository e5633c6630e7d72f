/*
 * Gives the password reset screen's views as typed fields: a LinearLayout root holding a commit
 * button and two PasswordEditText fields. Callers either call inflate, which builds the
 * password_reset_activity layout and hands its root to bind, or call bind on a view tree that
 * already exists. Both paths end in the constructor. A binding returned by either path has every
 * field non-null.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.PasswordEditText;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commitButton;

  @NonNull
  public final PasswordEditText password1EditText;

  @NonNull
  public final PasswordEditText password2EditText;

  public PasswordResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commitButton, @NonNull PasswordEditText password1EditText,
      @NonNull PasswordEditText password2EditText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.password1EditText = password1EditText;
    this.password2EditText = password2EditText;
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
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent, so the root's
    // own size attributes in the layout are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so the parent only supplies
    // layout parameters and the next step does the attaching; passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_password_reset_commit;
      AppCompatButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText password1EditText = ViewBindings.findChildViewById(rootView, id);
      if (password1EditText == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText password2EditText = ViewBindings.findChildViewById(rootView, id);
      if (password2EditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here, even after all three children were found.
      return new PasswordResetActivityBinding((LinearLayout) rootView, commitButton,
          password1EditText, password2EditText);
    }
    // This line is reached only through a break, with id still set to the lookup that failed, so a
    // missing commit button is reported by a resource name ending in :id/btn_password_reset_commit
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
