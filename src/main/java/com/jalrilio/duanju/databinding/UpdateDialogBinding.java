/*
 * Gives typed access to the update_dialog layout: a CardView root with a ProgressBar and four text
 * views, all found by ID. inflate builds the layout and passes the root to bind; bind can also
 * wrap an already inflated view. bind checks the five IDs in a fixed order and returns an instance
 * with every field set, or throws naming the first missing one.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

@SuppressWarnings("ALL")
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Resolved first in bind, so if every child is missing, pb_update_progress is the ID named in
   * the error.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView updateText;

  /**
   * Stores the six references without validation; only bind ensures that none is null.
   */
  public UpdateDialogBinding(@NonNull CardView root, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView detailsText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView updateText) {
    this.root = root;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Receives each ID before its lookup, so the value left after a break identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_update_details;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Final lookup. It runs only if the progress bar and the close, details and name texts were
      // all found.
      id = R.id.tv_update_update;
      AppCompatTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root type throws
      // ClassCastException here.
      return new UpdateDialogBinding((CardView) rootView, progressBar, closeText, detailsText,
          nameText, updateText);
    }
    // Looks up the resource name of the failing ID so the thrown message reads as a name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
