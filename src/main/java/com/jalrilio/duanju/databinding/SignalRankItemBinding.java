/*
 * Binds the signal_rank_item layout, a LinearLayout row holding an ImageView and three TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up iv_thumb, tv_des_text,
 * tv_set_text and tv_title_text in that order and gives all four to the constructor. The first one
 * missing stops the search and is reported by resource name in a NullPointerException.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

public final class SignalRankItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDesText;

  @NonNull
  public final TextView tvSetText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Takes the four views in the order bind finds them; the three TextView parameters share a type,
   * so passing them in the wrong order compiles but fills the wrong fields.
   */
  public SignalRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvDesText, @NonNull TextView tvSetText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDesText = tvDesText;
    this.tvSetText = tvSetText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the row root; attachToParent decides
    // separately whether addView below adds it.
    View root = inflater.inflate(R.layout.signal_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_des_text;
      TextView tvDesText = ViewBindings.findChildViewById(rootView, id);
      if (tvDesText == null) {
        break missingId;
      }

      id = R.id.tv_set_text;
      TextView tvSetText = ViewBindings.findChildViewById(rootView, id);
      if (tvSetText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; a root that is not a LinearLayout then
      // fails the cast with ClassCastException.
      return new SignalRankItemBinding((LinearLayout) rootView, ivThumb, tvDesText, tvSetText,
          tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
