/*
 * Wraps the video_detail_player_view1 layout. inflate loads it and hands the root to bind. bind
 * looks up fourteen required child views by id and either builds an object holding them all in
 * final fields or throws, naming the first id it could not find. Callers reach the child views
 * through the public fields and the layout root through getRoot.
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
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to one
 * inflated view tree; a fresh tree needs a fresh bind call.
 */
public final class VideoDetailPlayerView1Binding implements ViewBinding {
  /**
   * This is the layout root as passed to bind, cast to RelativeLayout; getRoot returns this same
   * object.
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

  /**
   * This is typed as the media3 PlayerView. A view with this id but of another class makes bind
   * fail with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlHeji;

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
   * The constructor stores each argument as given and checks none of them, so the non-null promise
   * of the fields holds only when the values come from bind or a caller that checks them itself.
   */
  public VideoDetailPlayerView1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorLayout, @NonNull ImageView ivHeji, @NonNull ImageView ivPlayLoading,
      @NonNull LinearLayout llTime, @NonNull PlayerView playerView, @NonNull RelativeLayout rlHeji,
      @NonNull SeekBar seekBar, @NonNull TextView tvAnd, @NonNull TextView tvCountCollection,
      @NonNull TextView tvCurrentCollection, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvError, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.ivHeji = ivHeji;
    this.ivPlayLoading = ivPlayLoading;
    this.llTime = llTime;
    this.playerView = playerView;
    this.rlHeji = rlHeji;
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
  public static VideoDetailPlayerView1Binding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent. With a null parent the inflater builds no LayoutParams from the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailPlayerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build the root's LayoutParams for
    // that parent without adding it. The inflater then returns the layout root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.video_detail_player_view1, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailPlayerView1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // For example, if btnRetry and errorLayout are found but ivHeji is not, id holds R.id.ivHeji
    // when the break runs. No later lookups run, and the exception below names ivHeji.
    missingId: {
      // Each id is assigned before its lookup so that it still holds the failing id once the block
      // is left.
      id = R.id.btnRetry;
      // This searches the views under rootView for the id. A null result means the layout lacks
      // that view, and the lookups run in this fixed order.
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

      // This is reached only after all fourteen lookups succeed. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new VideoDetailPlayerView1Binding((RelativeLayout) rootView, btnRetry, errorLayout,
          ivHeji, ivPlayLoading, llTime, playerView, rlHeji, seekBar, tvAnd, tvCountCollection,
          tvCurrentCollection, tvCurrentTime, tvError, tvTotalTime);
    }
    // getResourceName turns the int id into its full name, of the form package:id/ivHeji. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here, at bind time, rather than later through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
