/*
 * Binds the tab_item_hottest layout, a RelativeLayout root wrapping one ShapeTextView,
 * tvTabHottestTitle. Callers get a binding either from inflate, which inflates the layout and
 * passes the root on, or straight from bind with a root inflated elsewhere. Both paths return the
 * same shape of object, with the root available as View through getRoot and as RelativeLayout
 * through getRootLayout.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;

public final class TabItemHottestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabHottestTitle;

  public TabItemHottestBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabHottestTitle) {
    this.rootView = rootView;
    this.tvTabHottestTitle = tvTabHottestTitle;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static TabItemHottestBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.tv_tab_hottest_title;
      // A null result means no view with this id exists under the root, which sends control to the
      // error path after the block.
      ShapeTextView tvTabHottestTitle = ViewBindings.findChildViewById(view, id);
      if (tvTabHottestTitle == null) {
        break missingId;
      }

      return new TabItemHottestBinding((RelativeLayout) view, tvTabHottestTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static TabItemHottestBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes a null parent and false, so nothing is attached and addView is never reached.
    return TabItemHottestBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TabItemHottestBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.tab_item_hottest, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
