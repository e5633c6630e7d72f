/*
 * Wraps the video_player_view_cache layout. inflate loads it and passes the root to bind. bind
 * looks up ten required child views, among them playerViewCache (a media3 PlayerView), a
 * play-pause image, a seek bar and the time and error views. It either builds an object holding
 * them in final fields or throws, naming the first missing id. getRoot gives the ConstraintLayout
 * root.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * The fields never change after construction, so each binding stays attached to the one view tree
 * it was built from.
 */
public final class VideoPlayerViewCacheBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivPlayLoading;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The media3 PlayerView type means a view with this id of another class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PlayerView playerViewCache;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The constructor stores its arguments unchecked; the non-null fields are guaranteed only when
   * it is reached through bind.
   */
  public VideoPlayerViewCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull LinearLayout errorLayout,
      @NonNull ImageView ivPlayLoading, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout llTime, @NonNull PlayerView playerViewCache,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvError,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.ivPlayLoading = ivPlayLoading;
    this.ivPlayPause = ivPlayPause;
    this.llTime = llTime;
    this.playerViewCache = playerViewCache;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvError = tvError;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent, so the root's layout_ attributes yield no LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for that parent while returning
    // the root itself, which bind expects.
    View root = inflater.inflate(R.layout.video_player_view_cache, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewCacheBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // For example, if the first five views are found and playerViewCache is missing, id equals
    // R.id.playerViewCache at the break. seekBar and the later views are never searched, and the
    // error names playerViewCache.
    missingId: {
      // Setting id before each lookup keeps the failing id available after the block is left.
      id = R.id.btnRetry;
      // This searches the views under rootView for the id, with null meaning the layout does not
      // contain it.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayLoading;
      ImageView ivPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLoading == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.playerViewCache;
      PlayerView playerViewCache = ViewBindings.findChildViewById(rootView, id);
      if (playerViewCache == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new VideoPlayerViewCacheBinding((ConstraintLayout) rootView, btnRetry, errorLayout,
          ivPlayLoading, ivPlayPause, llTime, playerViewCache, seekBar, tvCurrentTime, tvError,
          tvTotalTime);
    }
    // getResourceName gives the full name, of the form package:id/playerViewCache. It throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // This fails binding immediately, so callers never receive a binding with a null child field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
