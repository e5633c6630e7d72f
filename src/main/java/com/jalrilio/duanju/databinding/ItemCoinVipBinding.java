/*
 * Binds the item_coin_vip layout, whose ShapeRelativeLayout root holds a time badge and five
 * texts: tv_1080, free, original price, price and title. bind casts the root once for the
 * container field. It then looks up the six children by id in declaration order and stops at the
 * first one missing. The returned instance exposes them as final fields, with rootView and
 * container naming the same view.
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

public final class ItemCoinVipBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout container;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tv1080;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemCoinVipBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout container, @NonNull ShapeTextView tvTime, @NonNull TextView tv1080,
      @NonNull TextView tvFree, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTime = tvTime;
    this.tv1080 = tv1080;
    this.tvFree = tvFree;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_coin_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // container aliases the root instead of being a child lookup, so it never triggers the
      // missing-view path. Only the cast can fail, and only for a root of another type.
      ShapeRelativeLayout container = (ShapeRelativeLayout) rootView;

      // The badge field tvTime is read from the id stv_time, the same id used by ItemCoinBinding.
      id = R.id.stv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // For example, if only tv_original_price is absent, the time, tv_1080 and free lookups pass
      // and id stops at R.id.tv_original_price. Price and title are then not looked up.
      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root goes in twice, once as rootView and
      // once as container.
      return new ItemCoinVipBinding((ShapeRelativeLayout) rootView, container, tvTime, tv1080,
          tvFree, tvOriginalPrice, tvPrice, tvTitle);
    }
    // The message names whichever id was tried last, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
