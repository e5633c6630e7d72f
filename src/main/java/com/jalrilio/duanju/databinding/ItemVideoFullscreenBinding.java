/*
 * Keeps the views of R.layout.item_video_fullscreen in final fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both routes end in bind, which finds the eleven child
 * views by id and only then calls the constructor. After that every field is fixed and non-null,
 * and getRoot returns the ConstraintLayout root for use as an item or content view.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class ItemVideoFullscreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the root to
   * that class, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView musicText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given and checks nothing; bind is the path that makes sure each argument
   * was actually found in the layout.
   */
  public ItemVideoFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageView avatarImage,
      @NonNull ImageButton commentButton, @NonNull TextView commentCount,
      @NonNull ImageView coverImage, @NonNull ImageButton likeButton,
      @NonNull TextView likeCount, @NonNull TextView musicText, @NonNull ImageButton shareButton,
      @NonNull TextView shareCount, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.avatarImage = avatarImage;
    this.commentButton = commentButton;
    this.commentCount = commentCount;
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.musicText = musicText;
    this.shareButton = shareButton;
    this.shareCount = shareCount;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will sit in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so the root gets
    // layout params that suit that parent. Attaching happens separately, through addView.
    View root = inflater.inflate(R.layout.item_video_fullscreen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFullscreenBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // The lookups run in a fixed order, and id is set before each search, so a break leaves id
    // holding the view that failed. For example, if both likeCount and shareCount are absent, the
    // message names likeCount because it is checked first. A view with the right id but the wrong
    // class throws ClassCastException instead.
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.musicText;
      TextView musicText = ViewBindings.findChildViewById(rootView, id);
      if (musicText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new ItemVideoFullscreenBinding((ConstraintLayout) rootView, authorText, avatarImage,
          commentButton, commentCount, coverImage, likeButton, likeCount, musicText, shareButton,
          shareCount, titleText);
    }
    // Turns the last assigned id into its full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
