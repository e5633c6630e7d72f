/*
 * Wraps the video_detail_player_view layout. inflate loads it and passes the root to bind. bind
 * looks up fifteen required child views by id, among them the rlPlayer and rlHeji containers, the
 * media3 player view and the time, seek and error controls. It either builds an object with all of
 * them in final fields or throws, naming the first id it could not find. getRoot returns the
 * RelativeLayout root for adding the tree to a screen.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * All fields are fixed at construction, so one binding belongs to one inflated view tree; binding
 * another tree makes a new object.
 */
public final class VideoDetailPlayerViewBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout, and is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivHeji;

  @NonNull
  public final ImageView ivPlayLoading;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlHeji;

  /**
   * rlPlayer is looked up like the other children, so a layout without a RelativeLayout carrying
   * this id cannot be bound at all.
   */
  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvCountCollection;

  @NonNull
  public final TextView tvCurrentCollection;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The constructor assigns the arguments without checking them; only bind guarantees that none
   * are null.
   */
  public VideoDetailPlayerViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorLayout, @NonNull ImageView ivHeji, @NonNull ImageView ivPlayLoading,
      @NonNull LinearLayout llTime, @NonNull PlayerView playerView, @NonNull RelativeLayout rlHeji,
      @NonNull RelativeLayout rlPlayer, @NonNull SeekBar seekBar, @NonNull TextView tvAnd,
      @NonNull TextView tvCountCollection, @NonNull TextView tvCurrentCollection,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvError, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.ivHeji = ivHeji;
    this.ivPlayLoading = ivPlayLoading;
    this.llTime = llTime;
    this.playerView = playerView;
    this.rlHeji = rlHeji;
    this.rlPlayer = rlPlayer;
    this.seekBar = seekBar;
    this.tvAnd = tvAnd;
    this.tvCountCollection = tvCountCollection;
    this.tvCurrentCollection = tvCurrentCollection;
    this.tvCurrentTime = tvCurrentTime;
    this.tvError = tvError;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attach is false so that
    // the inflater returns the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.video_detail_player_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailPlayerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // For example, if every view through rlHeji is found but rlPlayer is missing, id is
    // R.id.rlPlayer at the break. The remaining lookups are skipped, and that id is reported
    // below.
    missingId: {
      // id is set before each lookup so the failing one is still held after the break.
      id = R.id.btnRetry;
      // This looks for the id in the views under rootView. null means the layout has no such view,
      // and a view of the wrong class throws ClassCastException here instead.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivHeji;
      ImageView ivHeji = ViewBindings.findChildViewById(rootView, id);
      if (ivHeji == null) {
        break missingId;
      }

      id = R.id.ivPlayLoading;
      ImageView ivPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLoading == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlHeji;
      RelativeLayout rlHeji = ViewBindings.findChildViewById(rootView, id);
      if (rlHeji == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvCountCollection;
      TextView tvCountCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCollection == null) {
        break missingId;
      }

      id = R.id.tvCurrentCollection;
      TextView tvCurrentCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCollection == null) {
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

      // This runs only when all fifteen views were found. The cast of the root throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new VideoDetailPlayerViewBinding((RelativeLayout) rootView, btnRetry, errorLayout,
          ivHeji, ivPlayLoading, llTime, playerView, rlHeji, rlPlayer, seekBar, tvAnd,
          tvCountCollection, tvCurrentCollection, tvCurrentTime, tvError, tvTotalTime);
    }
    // This turns the numeric id into a name such as package:id/rlPlayer for the message. It throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // This stops binding at once, so no binding object ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
