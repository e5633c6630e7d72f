/*
 * Binds the status_item layout, a LinearLayout row with an ImageView (ivThumb) and a TextView
 * (tvStatusText). bind takes an already inflated root and resolves both children by id. inflate
 * does the inflation first and then calls bind, so every binding passes through the same checks.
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

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvStatusText;

  public StatusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvStatusText = tvStatusText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static StatusItemBinding bind(@NonNull View view){

    // The labeled block is the single exit for failures: each null lookup breaks out with id still
    // set to the view that was not found, and a complete lookup returns from inside the block.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(view, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(view, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new StatusItemBinding((LinearLayout) view, ivThumb, tvStatusText);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message carries the resource
    // name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static StatusItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return StatusItemBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static StatusItemBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.status_item, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
