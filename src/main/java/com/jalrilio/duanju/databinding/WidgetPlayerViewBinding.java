/*
 * Wraps the inflated player widget layout and exposes its thirteen named child views as typed,
 * final fields, so callers skip repeated id lookups. Either inflate method loads the layout and
 * hands the new root to bind. bind finds each child by id in a fixed order and builds the binding
 * through the constructor. When a lookup finds nothing, bind stops and throws an exception naming
 * the first missing id, so a binding object exists only when every child was found.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.PlayButton;
import com.hjq.widget.view.SmartTextView;

public final class WidgetPlayerViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to FrameLayout, so binding any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final PlayButton controlButton;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final ShapeImageView lockImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ShapeFrameLayout topLayout;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final SmartTextView messageText;

  @NonNull
  public final AppCompatTextView playTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView totalTimeText;

  @NonNull
  public final VideoView videoView;

  /**
   * Only stores the given views; bind is the path that guarantees all of them were found, so
   * callers of this constructor must ensure that themselves.
   */
  public WidgetPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull CardView messageCard,
      @NonNull PlayButton controlButton, @NonNull AppCompatImageView leftImage,
      @NonNull ShapeImageView lockImage, @NonNull LottieAnimationView lottieView,
      @NonNull ShapeLinearLayout bottomLayout, @NonNull ShapeFrameLayout topLayout,
      @NonNull AppCompatSeekBar progressBar, @NonNull SmartTextView messageText,
      @NonNull AppCompatTextView playTimeText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView totalTimeText, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.messageCard = messageCard;
    this.controlButton = controlButton;
    this.leftImage = leftImage;
    this.lockImage = lockImage;
    this.lottieView = lottieView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.playTimeText = playTimeText;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads; the one-argument form calls it with no parent and no attach.
   */
  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach stays false
    // because inflating with attach true returns the parent instead of the layout root, which bind
    // could not use; the root is added by hand below.
    View root = inflater.inflate(R.layout.widget_player_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view; when several are missing, the one checked first is reported.
    missingId: {
      id = R.id.cv_player_view_message;
      CardView messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.iv_player_view_control;
      PlayButton controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.iv_player_view_left;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lav_player_view_lottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ll_player_view_bottom;
      ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_view_top;
      ShapeFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sb_player_view_progress;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_play_time;
      AppCompatTextView playTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.vv_player_view_video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new WidgetPlayerViewBinding((FrameLayout) rootView, messageCard, controlButton,
          leftImage, lockImage, lottieView, bottomLayout, topLayout, progressBar, messageText,
          playTimeText, titleText, totalTimeText, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
