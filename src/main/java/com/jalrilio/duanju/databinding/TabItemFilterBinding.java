/*
 * Binds the tab_item_filter layout, a RelativeLayout holding one ShapeTextView, tvTabFilterTitle.
 * Every entry point ends in bind, which finds the title by id below the given root and either
 * returns a complete binding or throws. Callers therefore never see a null tvTabFilterTitle.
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

public final class TabItemFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabFilterTitle;

  public TabItemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabFilterTitle) {
    this.rootView = rootView;
    this.tvTabFilterTitle = tvTabFilterTitle;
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

  public static TabItemFilterBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.tv_tab_filter_title;
      ShapeTextView tvTabFilterTitle = ViewBindings.findChildViewById(view, id);
      if (tvTabFilterTitle == null) {
        break missingId;
      }

      return new TabItemFilterBinding((RelativeLayout) view, tvTabFilterTitle);
    }
    // Only the title can be missing here, so the message always names tv_tab_filter_title's
    // resource, in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static TabItemFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return TabItemFilterBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TabItemFilterBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    // Attaching is done after inflation with addView rather than by the inflater, so the value
    // passed to bind is the new root and not viewGroup.
    View view = layoutInflater.inflate(R.layout.tab_item_filter, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
