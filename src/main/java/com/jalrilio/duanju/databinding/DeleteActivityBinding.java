/*
 * Binds the delete_activity layout to typed fields for a checkbox, a SubmitButton, the content
 * layout and an intro text. inflate creates the layout and hands the root to bind. bind looks up
 * acb_selectable, btn_delete_commit and tv_intro by id and throws naming the first one absent.
 * contentLayout is not looked up; it is the root itself.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.view.SubmitButton;

public final class DeleteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectable;

  @NonNull
  public final SubmitButton commitButton;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView intro;

  public DeleteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox selectable, @NonNull SubmitButton commitButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView intro) {
    this.rootView = rootView;
    this.selectable = selectable;
    this.commitButton = commitButton;
    this.contentLayout = contentLayout;
    this.intro = intro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the failure message.
    int id;
    missingId: {
      id = R.id.acb_selectable;
      AppCompatCheckBox selectable = ViewBindings.findChildViewById(rootView, id);
      if (selectable == null) {
        break missingId;
      }

      id = R.id.btn_delete_commit;
      SubmitButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the checkbox and button are found, and before tv_intro is
      // checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Assigning id again before this lookup keeps the failure message pointing at tv_intro
      // rather than at the button's id.
      id = R.id.tv_intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      return new DeleteActivityBinding((LinearLayout) rootView, selectable, commitButton,
          contentLayout, intro);
    }
    // Only ids from the three lookups can reach here, since contentLayout needs no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
