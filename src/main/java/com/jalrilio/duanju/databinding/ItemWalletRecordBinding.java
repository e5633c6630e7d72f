/*
 * Wraps the item_wallet_record layout, whose root is a ShapeLinearLayout from the com.hjq.shape
 * library, and exposes its icon and three text views. inflate builds the tree and passes the root
 * to bind, which finds the children by id in the order icon, coin, subtitle, time. The first child
 * that is missing ends the search and produces a NullPointerException naming its id.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemWalletRecordBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  /**
   * Assigns the found views unchanged; bind is where their presence is checked.
   */
  public ItemWalletRecordBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView coin, @NonNull TextView subTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.coin = coin;
    this.subTitle = subTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams from that parent without
    // adding it; addView below does the adding when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRecordBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // naming that child.
    missingId: {
      id = R.id.iv_icontag;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all four children were found; a root of
      // another type throws ClassCastException.
      return new ItemWalletRecordBinding((ShapeLinearLayout) rootView, icon, coin, subTitle, time);
    }
    // id here is the first id that came back missing, because each lookup writes id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
