/*
 * Gives typed access to the tips_dialog layout: a CardView root with an image view and a text view
 * found by their IDs. inflate builds the layout and passes its root to bind; bind can also be used
 * on an existing view. bind returns an instance with both children set or throws naming the first
 * missing ID.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

@SuppressWarnings("ALL")
public final class TipsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to CardView, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  public TipsDialogBinding(@NonNull CardView root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView message) {
    this.root = root;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does it when requested, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing the error names iv_tips_icon.
      id = R.id.iv_tips_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new TipsDialogBinding((CardView) rootView, icon, message);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
