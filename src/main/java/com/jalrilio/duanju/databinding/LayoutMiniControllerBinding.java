/*
 * Wraps the layout_mini_controller layout, a FrameLayout root with one thumbnail image. inflate
 * builds the tree and passes it to bind, which finds the image by id and throws a
 * NullPointerException naming the id if it is missing.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class LayoutMiniControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView miniThumb;

  /**
   * Stores the root and thumbnail; bind checks the thumbnail before calling this.
   */
  public LayoutMiniControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView miniThumb) {
    this.rootView = rootView;
    this.miniThumb = miniThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's LayoutParams only; addView attaches it when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_mini_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniControllerBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block the larger bindings use.
    int id = R.id.iv_mini_thumb;
    ImageView miniThumb = ViewBindings.findChildViewById(rootView, id);
    if (miniThumb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutMiniControllerBinding((FrameLayout) rootView, miniThumb);
  }
}
