/*
 * Inflates or wraps the goods_activity layout under a LinearLayout root and exposes four children
 * by id: an AppCompatButton, two WrapRecyclerView lists and a TextView. bind looks them up in the
 * order apb_charge, recycler_view, recycler_vip, tv_intro and throws a NullPointerException naming
 * the first absent id. The constructor receives only views that were already found.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.WrapRecyclerView;

public final class GoodsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton apbCharge;

  /**
   * recycler_view and recycler_vip have the same type and are matched only by id, so swapping
   * their ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final WrapRecyclerView recyclerVip;

  @NonNull
  public final TextView tvIntro;

  public GoodsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton apbCharge, @NonNull WrapRecyclerView recyclerView,
      @NonNull WrapRecyclerView recyclerVip, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.apbCharge = apbCharge;
    this.recyclerView = recyclerView;
    this.recyclerVip = recyclerVip;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The inflater was told not to attach, so bind still gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.apb_charge;
      AppCompatButton apbCharge = ViewBindings.findChildViewById(rootView, id);
      if (apbCharge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      WrapRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      // tv_intro is the last check, so reaching the constructor means all four ids resolved under
      // this root.
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is no longer a
      // LinearLayout.
      return new GoodsActivityBinding((LinearLayout) rootView, apbCharge, recyclerView,
          recyclerVip, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
