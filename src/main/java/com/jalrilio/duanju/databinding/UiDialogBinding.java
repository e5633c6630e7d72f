/*
 * Gives typed access to the ui_dialog layout: a CardView root plus five descendants, including a
 * container, title, cancel and confirm texts, and a plain View. inflate builds the layout and
 * passes its root to bind, or bind can wrap a view inflated elsewhere. bind resolves the five IDs
 * in order and returns a fully populated instance, or throws naming the first ID it could not
 * find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.SmartTextView;

@SuppressWarnings("ALL")
public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  /**
   * Typed only as View, so whatever element carries v_ui_line in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Assigns the references as given with no null checks; bind is the path that ensures all are
   * present.
   */
  public UiDialogBinding(@NonNull CardView root, @NonNull LinearLayout container,
      @NonNull SmartTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull SmartTextView titleText, @NonNull View line) {
    this.root = root;
    this.container = container;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.line = line;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does it on request, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break from the labelled block still knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      // Searches only rootView's children, returning null when none carries v_ui_line.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's top element
      // to be a CardView.
      return new UiDialogBinding((CardView) rootView, container, cancelText, confirmText, titleText,
          line);
    }
    // Converts the stored ID to its resource name. For example, a missing tv_ui_confirm stops the
    // search there, so tv_ui_title and v_ui_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
