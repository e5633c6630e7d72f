/*
 * Binds the video_player_recommend_view layout, which exposes no child views. inflate loads it,
 * and bind only checks the root for null and casts it to CardView for getRoot.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalrilio.duanju.R;

public final class VideoPlayerRecommendViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public VideoPlayerRecommendViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; the add happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerRecommendViewBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView or one of its subclasses fails here with ClassCastException.
    return new VideoPlayerRecommendViewBinding((CardView) rootView);
  }
}
