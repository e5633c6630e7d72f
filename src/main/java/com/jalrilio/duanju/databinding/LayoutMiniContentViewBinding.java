/*
 * Wraps the layout_mini_content_view layout, a ConstraintLayout root holding an author line,
 * avatar, cover image, title and music text, and like, comment and share buttons each paired with
 * a count text. inflate builds the view tree and hands the root to bind, which looks up all eleven
 * children by id. It builds the binding only when every lookup succeeds. The first child that is
 * missing stops the lookups and raises a NullPointerException naming its id, so a layout change
 * that drops any one of these ids makes binding fail at once instead of leaving a null field.
 * Callers then read the views from the final fields.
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

public final class LayoutMiniContentViewBinding implements ViewBinding {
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
   * Takes the root and eleven child views; bind is the only code shown that checks each was found
   * before calling this.
   */
  public LayoutMiniContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageView avatarImage,
      @NonNull ImageButton commentButton, @NonNull TextView commentCount,
      @NonNull ImageView coverImage, @NonNull ImageButton likeButton, @NonNull TextView likeCount,
      @NonNull TextView musicText, @NonNull ImageButton shareButton, @NonNull TextView shareCount,
      @NonNull TextView titleText) {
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
  public static LayoutMiniContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams, so they
    // are ignored for this root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets LayoutParams of the right type; attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mini_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniContentViewBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // Each of the eleven lookups stores its id before searching, so breaking out leaves id set to
    // the child that failed.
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

      // The three ImageButton fields are found the same way as the text views; a view with the id
      // but of another type would fail the cast inside the lookup rather than return null.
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

      // Reached only after all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutMiniContentViewBinding((ConstraintLayout) rootView, authorText, avatarImage,
          commentButton, commentCount, coverImage, likeButton, likeCount, musicText, shareButton,
          shareCount, titleText);
    }
    // Reports only the first missing id in lookup order, from authorText through titleText; any
    // later missing ids stay unreported until this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
