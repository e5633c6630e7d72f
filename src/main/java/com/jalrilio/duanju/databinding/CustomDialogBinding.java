/*
 * Binds the custom_dialog layout, a CardView root containing one required button,
 * btn_dialog_custom_ok, exposed as confirmButton. inflate creates the layout and passes the root
 * to bind, which throws naming that id if the button is absent.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Stores both views unchecked; only bind guarantees that the button lies inside this card.
   */
  public CustomDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the failure message.
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      // findChildViewById searches beneath the root, so the CardView itself never satisfies this
      // lookup even if it carried that id.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast to CardView happens only after the button is found, so a wrong root type surfaces
      // as ClassCastException.
      return new CustomDialogBinding((CardView) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
