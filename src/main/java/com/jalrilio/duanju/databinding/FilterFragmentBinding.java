/*
 * Inflates or wraps the filter_fragment layout and keeps typed references to its RelativeLayout
 * root and fifteen views inside it. Both inflate overloads end in bind. bind looks each view up by
 * id beneath the root, stops at the first id it cannot find and throws an exception naming it. The
 * constructor runs only when every lookup succeeds, and every field is final, so the references
 * stay tied to the views found at bind time.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAudienceTab;

  @NonNull
  public final RecyclerView rvBackgroundTab;

  @NonNull
  public final RecyclerView rvLocalTab;

  @NonNull
  public final RecyclerView rvNewtimeTab;

  @NonNull
  public final RecyclerView rvSortTab;

  @NonNull
  public final RecyclerView rvThemeTab;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar sortToolbar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvbarTitle;

  public FilterFragmentBinding(@NonNull RelativeLayout rootView,
                                @NonNull AppBarLayout appbarLayout,
                                @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                                @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
                                @NonNull RelativeLayout rlTitle,
                                @NonNull RecyclerView rvAudienceTab,
                                @NonNull RecyclerView rvBackgroundTab,
                                @NonNull RecyclerView rvLocalTab,
                                @NonNull RecyclerView rvNewtimeTab,
                                @NonNull RecyclerView rvSortTab,
                                @NonNull RecyclerView rvThemeTab,
                                @NonNull SmartRefreshLayout smartRefresh,
                                @NonNull Toolbar sortToolbar, @NonNull StatusLayout statusLayout,
                                @NonNull TextView tvbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.rvAudienceTab = rvAudienceTab;
    this.rvBackgroundTab = rvBackgroundTab;
    this.rvLocalTab = rvLocalTab;
    this.rvNewtimeTab = rvNewtimeTab;
    this.rvSortTab = rvSortTab;
    this.rvThemeTab = rvThemeTab;
    this.smartRefresh = smartRefresh;
    this.sortToolbar = sortToolbar;
    this.statusLayout = statusLayout;
    this.tvbarTitle = tvbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater neither attaches the root nor builds LayoutParams for it
    // from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams of its own type
    // for the root while leaving attachment to the next step; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    // Attaching by hand keeps root pointing at the layout's own root. The inflater would return
    // the parent instead if it attached, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id, so the
    // constructor is skipped. Lookups run in a fixed order, so when several views are absent only
    // the first is reported; a layout lacking both llTop and rl_title reports llTop.
    missingId: {
      id = R.id.appbarLayout;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null, rather
      // than throwing, when the id is absent.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_audience_tab;
      RecyclerView rvAudienceTab = ViewBindings.findChildViewById(rootView, id);
      if (rvAudienceTab == null) {
        break missingId;
      }

      id = R.id.rv_background_tab;
      RecyclerView rvBackgroundTab = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundTab == null) {
        break missingId;
      }

      id = R.id.rv_local_tab;
      RecyclerView rvLocalTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalTab == null) {
        break missingId;
      }

      id = R.id.rv_newtime_tab;
      RecyclerView rvNewtimeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvNewtimeTab == null) {
        break missingId;
      }

      id = R.id.rv_sort_tab;
      RecyclerView rvSortTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSortTab == null) {
        break missingId;
      }

      id = R.id.rv_theme_tab;
      RecyclerView rvThemeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeTab == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sortToolbar;
      Toolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvbarTitle;
      TextView tvbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, so the
      // root element of filter_fragment and the type of rootView must change together.
      return new FilterFragmentBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbarLayout, llTop, recyclerView, rlTitle, rvAudienceTab, rvBackgroundTab,
          rvLocalTab, rvNewtimeTab, rvSortTab, rvThemeTab, smartRefresh, sortToolbar, statusLayout,
          tvbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing llTop gives a
    // message ending in id/llTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
