/*
 * Holds the inflated status layout: a nested linear container with an animated icon, a retry
 * button and a text view. Inflation feeds the new root to bind, which looks up the three children
 * in order and throws an exception naming the first one it cannot find.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;

public final class WidgetStatusLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedLinearLayout, so the layout root must be that type.
   */
  @NonNull
  public final NestedLinearLayout rootView;

  @NonNull
  public final LottieAnimationView iconView;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final SmartTextView textView;

  public WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootView,
      @NonNull LottieAnimationView iconView, @NonNull ShapeButton retryButton,
      @NonNull SmartTextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.retryButton = retryButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent;
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view; iconView is
    // checked first, then retryButton, then textView.
    missingId: {
      id = R.id.iv_status_icon;
      LottieAnimationView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, iconView, retryButton,
          textView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
