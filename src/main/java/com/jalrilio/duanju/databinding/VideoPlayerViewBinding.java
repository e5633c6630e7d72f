/*
 * Binds the video_player_view layout without looking up any child views. inflate loads it, and
 * bind checks the root for null and casts it to ConstraintLayout for getRoot.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class VideoPlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VideoPlayerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself; parent only supplies LayoutParams,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check alone stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is not a ConstraintLayout.
    return new VideoPlayerViewBinding((ConstraintLayout) rootView);
  }
}
