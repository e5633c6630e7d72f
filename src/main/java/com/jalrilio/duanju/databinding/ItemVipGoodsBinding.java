/*
 * Keeps the five child views of R.layout.item_vip_goods, a container, a time label, an original
 * price, a price and a title, under a RelativeLayout root. The inflate methods build the layout
 * and pass it to bind, which finds each child by id and throws if any is absent, so a returned
 * binding holds only non-null views. getRoot returns the RelativeLayout root.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVipGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllLayout;

  @NonNull
  public final ShapeTextView stvTime;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemVipGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout sllLayout, @NonNull ShapeTextView stvTime,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sllLayout = sllLayout;
    this.stvTime = stvTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // The ids here use underscores (sll_layout, stv_time and so on) while the fields use
    // camelCase, so search for the R.id names when editing the layout. If tv_price and tv_title
    // are both absent, tv_price is reported because it is checked first.
    missingId: {
      id = R.id.sll_layout;
      // The view under sll_layout must be a ShapeLinearLayout or a subclass, and the view under
      // stv_time must be a ShapeTextView or a subclass, or these assignments throw
      // ClassCastException.
      ShapeLinearLayout sllLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllLayout == null) {
        break missingId;
      }

      id = R.id.stv_time;
      ShapeTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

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

      // Runs only when all five lookups succeed; a root that is not a RelativeLayout fails the
      // cast.
      return new ItemVipGoodsBinding((RelativeLayout) rootView, sllLayout, stvTime, tvOriginalPrice,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
