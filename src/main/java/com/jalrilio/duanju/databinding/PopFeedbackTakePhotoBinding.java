/*
 * Holds typed references to the views of the pop_feedback_take_photo layout, so callers reach
 * tvCamera, tvPhoto and tvCancel without repeated lookups. Either inflate method creates the
 * layout and passes its root to bind, or a caller binds a root it already holds. bind finds each
 * required child by id, then builds the holder or throws if any child is absent.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class PopFeedbackTakePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final LinearLayout llRootFeedbackTakePhoto;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  public PopFeedbackTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootFeedbackTakePhoto, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.llRootFeedbackTakePhoto = llRootFeedbackTakePhoto;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFeedbackTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFeedbackTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the layout's own root rather than parent,
    // while parent still supplies layout params. The addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_feedback_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFeedbackTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llRootFeedbackTakePhoto = (LinearLayout) rootView;

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new PopFeedbackTakePhotoBinding((LinearLayout) rootView, llRootFeedbackTakePhoto,
          tvCamera, tvCancel, tvPhoto);
    }
    // id still holds the id whose lookup returned null, so the exception names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
