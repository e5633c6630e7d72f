/*
 * Binds the image_select_item layout, whose RatioFrameLayout root holds a check box, a frame
 * around it and a ScaleImageView. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each child by id, in a fixed order, and wraps them all in one instance.
 * Callers then reach the views through the public final fields or getRoot.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ScaleImageView ivImage;

  public ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox cbCheck, @NonNull FrameLayout flCheck,
      @NonNull ScaleImageView ivImage) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.flCheck = flCheck;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only for layout params, since attaching is deferred. Passing
    // attachToParent as true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run check box, frame, image. id always holds the last id tried, so after a break
      // it names exactly the view that was absent.
      id = R.id.cb_image_select_check;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout's top element
      // to be a RatioFrameLayout, or a ClassCastException is thrown here.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, cbCheck, flCheck, ivImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
