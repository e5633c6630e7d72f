/*
 * Binds the item_coin layout, whose ShapeRelativeLayout root holds a time badge and coin,
 * bonus-coin and price texts. bind casts the root once for the container field. It then finds the
 * four text views by id in order, throwing on the first that is absent. container and rootView
 * refer to the same view object.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout container;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveCoin;

  @NonNull
  public final TextView tvPrice;

  public ItemCoinBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout container, @NonNull ShapeTextView tvTime,
      @NonNull TextView tvCoin, @NonNull TextView tvGiveCoin, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.tvTime = tvTime;
    this.tvCoin = tvCoin;
    this.tvGiveCoin = tvGiveCoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so it cannot be missing. The
      // cast still throws ClassCastException if the root is some other type.
      ShapeRelativeLayout container = (ShapeRelativeLayout) rootView;

      // The badge field tvTime is filled from the id stv_time, the same id ItemCoinVipBinding
      // reads from its own layout.
      id = R.id.stv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // For example, if tv_give_coin is absent, id is left at R.id.tv_give_coin when the break
      // runs. tv_price is then never looked up, and the message names the bonus-coin view.
      id = R.id.tv_give_coin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is passed twice, as rootView and as
      // container.
      return new ItemCoinBinding((ShapeRelativeLayout) rootView, container, tvTime, tvCoin,
          tvGiveCoin, tvPrice);
    }
    // getResourceName turns the last id tried into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
