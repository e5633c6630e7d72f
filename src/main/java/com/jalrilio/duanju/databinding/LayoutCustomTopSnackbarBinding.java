/*
 * Wraps the layout_custom_top_snackbar layout, exposing an action button, an icon and a text view
 * along with its LinearLayout root. inflate builds the tree and passes the root to bind, which
 * looks up the children by id and reports the first one missing as a NullPointerException. The
 * root is exposed twice, as rootView and rootLayout, because bind casts the root itself rather
 * than searching for a separate container.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class LayoutCustomTopSnackbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Keeps the views as passed; bind is what makes sure each was found before calling this.
   */
  public LayoutCustomTopSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; when attachToParent is true, addView attaches
    // the root, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_custom_top_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTopSnackbarBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // A failed lookup leaves this block with id naming the child that was missing.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so rootLayout is the same view as rootView, and a root
      // that is not a LinearLayout throws ClassCastException after the button was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutCustomTopSnackbarBinding((LinearLayout) rootView, actionButton, rootLayout,
          icon, text);
    }
    // Only the first missing id in the order button, icon, text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
