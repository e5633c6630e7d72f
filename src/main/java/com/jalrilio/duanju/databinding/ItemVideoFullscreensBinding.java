/*
 * Keeps the views of R.layout.item_video_fullscreens in final fields: author and title text,
 * avatar and cover images, and like, comment and share buttons with their counts. Both inflate
 * methods lead into bind, which finds each child by id and only then calls the constructor, so an
 * instance never holds a null view. getRoot returns the ConstraintLayout root that the caller
 * places on screen.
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

public final class ItemVideoFullscreensBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the ConstraintLayout type because bind casts the inflated root
   * to it.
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
   * Plain field assignment with no checks; go through bind when views come from an inflated
   * layout.
   */
  public ItemVideoFullscreensBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoFullscreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFullscreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the actual attach to the addView call below.
    View root = inflater.inflate(R.layout.item_video_fullscreens, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFullscreensBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // Each id is assigned just before its lookup so the value at a break identifies the missing
    // view. If coverImage and titleText were both absent, the message would name coverImage, since
    // it comes earlier in the order.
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

      // Runs only when every lookup has returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemVideoFullscreensBinding((ConstraintLayout) rootView, authorText, avatarImage,
          commentButton, commentCount, coverImage, likeButton, likeCount, musicText, shareButton,
          shareCount, titleText);
    }
    // getResourceName yields the package, type and entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
