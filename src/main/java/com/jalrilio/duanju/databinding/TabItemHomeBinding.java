/*
 * Binds the tab_item_home layout: a RelativeLayout root and its ShapeTextView tvTabHomeTitle. bind
 * receives an inflated root, resolves the title by id and wraps both in a binding whose references
 * never change. The inflate methods inflate first and then call bind, so the root type and the
 * title are checked the same way on each path.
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

public final class TabItemHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabHomeTitle;

  public TabItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabHomeTitle) {
    this.rootView = rootView;
    this.tvTabHomeTitle = tvTabHomeTitle;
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

  public static TabItemHomeBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.tv_tab_home_title;
      ShapeTextView tvTabHomeTitle = ViewBindings.findChildViewById(view, id);
      if (tvTabHomeTitle == null) {
        break missingId;
      }

      // Reached only after the title was found; if the root is not a RelativeLayout the cast
      // throws ClassCastException instead of the missing-view error.
      return new TabItemHomeBinding((RelativeLayout) view, tvTabHomeTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static TabItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return TabItemHomeBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TabItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    // viewGroup may be null only while attachToRoot is false, because the attach step calls
    // addView on it.
    View view = layoutInflater.inflate(R.layout.tab_item_home, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
