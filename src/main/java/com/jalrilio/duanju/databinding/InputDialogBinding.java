/*
 * Binds the input_dialog layout, whose root is itself a RegexEditText, so bind needs no child
 * lookups and cannot report a missing id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.RegexEditText;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText editText;

  public InputDialogBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. The root is added to the
    // parent separately below, and only when asked.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so the null check makes the
    // failure explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // editText and rootView are the same object, because the edit text is the layout's root. A
    // change made through either field shows in the other.
    RegexEditText editText = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, editText);
  }
}
