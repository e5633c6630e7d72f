/*
 * Binds the tab_item_design layout: a RelativeLayout root with a ShapeTextView title
 * (tvTabDesignTitle) and a plain View (vTabDesignLine). bind looks up the title, then the line,
 * and builds the binding only once both are found. The inflate overloads produce the root and
 * delegate to bind.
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

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabDesignTitle;

  @NonNull
  public final View vTabDesignLine;

  public TabItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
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

  public static TabItemDesignBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = ViewBindings.findChildViewById(view, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // vTabDesignLine is typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      View vTabDesignLine = ViewBindings.findChildViewById(view, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      // The RelativeLayout cast ties the binding to the layout's root type; a different root
      // throws ClassCastException.
      return new TabItemDesignBinding((RelativeLayout) view, tvTabDesignTitle, vTabDesignLine);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static TabItemDesignBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as inflating with no parent and no attachment; the caller places the returned root
    // itself.
    return TabItemDesignBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static TabItemDesignBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    View view = layoutInflater.inflate(R.layout.tab_item_design, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
