/*
 * Keeps seventeen views of the single-player video item so callers can fill in the thumbnail,
 * player area, side panel and bottom info without repeated lookups. The inflate methods build the
 * view tree and hand it to bind, which looks up each child by id in a fixed order and calls the
 * constructor only when all are present. If any lookup fails, bind throws instead of returning a
 * partial binding, so every field of a returned instance is non-null. getRoot returns the
 * FrameLayout root.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.widget.ExpandableTextView2;
import com.jalrilio.duanju.ui.home.widget.RoundedImageView;

/**
 * Binds seventeen views of R.layout.item_video_single_player under a FrameLayout root. Two of them
 * are the app's own widget classes, ExpandableTextView2 and RoundedImageView.
 */
public final class ItemVideoSinglePlayerBinding implements ViewBinding {
  /**
   * Root of the layout, held as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btPlay;

  @NonNull
  public final ExpandableTextView2 expandTextView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llBottomInfo;

  /**
   * Separate FrameLayout inside the root, different from rootView; bind looks it up by
   * R.id.playerContainer.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments as given; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public ItemVideoSinglePlayerBinding(@NonNull FrameLayout rootView, @NonNull Button btPlay,
      @NonNull ExpandableTextView2 expandTextView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLikes, @NonNull ImageView ivMore, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llBottomInfo, @NonNull FrameLayout playerContainer,
      @NonNull LinearLayout rightPanel, @NonNull RoundedImageView rivImage,
      @NonNull TextView tvCollect, @NonNull TextView tvLabel, @NonNull TextView tvLabel1,
      @NonNull TextView tvLikes, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.expandTextView = expandTextView;
    this.ivCollect = ivCollect;
    this.ivLikes = ivLikes;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.llBottomInfo = llBottomInfo;
    this.playerContainer = playerContainer;
    this.rightPanel = rightPanel;
    this.rivImage = rivImage;
    this.tvCollect = tvCollect;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLikes = tvLikes;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-specific layout params; use the three-argument form
    // inside a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build layout params; the
    // view is added to parent only through the addView call below.
    View root = inflater.inflate(R.layout.item_video_single_player, parent, false);
    // Attaching with a null parent fails at addView, so pass a container whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSinglePlayerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // The order of the lookups decides which view is reported when several are missing. For
    // example, with both tvLikes and tvTitle absent, the message names tvLikes because it is
    // searched first.
    missingId: {
      id = R.id.btPlay;
      Button btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      // The layout must declare this id with ExpandableTextView2 or a subclass of it, or the
      // assignment fails with a ClassCastException.
      ExpandableTextView2 expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llBottomInfo;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.rivImage;
      // RoundedImageView, like ExpandableTextView2, is one of the app's own view classes, so the
      // view under this id must be that class or a subclass for the assignment to hold.
      RoundedImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // The resource id uses underscores (tv_label) while the field is tvLabel; search for
      // R.id.tv_label, not tvLabel, when changing the layout.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Looked up by R.id.tv_label1 and stored in tvLabel1; it is a separate view from tv_label.
      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the passed root is not a FrameLayout.
      return new ItemVideoSinglePlayerBinding((FrameLayout) rootView, btPlay, expandTextView,
          ivCollect, ivLikes, ivMore, ivThumbnail, llBottomInfo, playerContainer, rightPanel,
          rivImage, tvCollect, tvLabel, tvLabel1, tvLikes, tvMore, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
