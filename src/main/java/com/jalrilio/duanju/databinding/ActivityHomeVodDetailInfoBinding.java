/*
 * Holds typed references to the activity_home_vod_detail_info layout: a RelativeLayout root
 * containing an AppBarLayout, a CollapsingToolbarLayout and a ToolbarNoShadow. inflate builds the
 * tree and passes its root to bind. bind looks the three views up by id and either returns a
 * holder whose fields are all non-null or throws naming the first missing id.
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
import com.jalrilio.duanju.ui.home.widget.ToolbarNoShadow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHomeVodDetailInfoBinding implements ViewBinding {
  /**
   * Exposed as rootLayout and returned by both getRoot and getRootLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ToolbarNoShadow toolbar;

  public ActivityHomeVodDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ToolbarNoShadow toolbar) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVodDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below keeps root as the value
    // bound and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_vod_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVodDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Looks up app_bar, then collapsing_toolbar, then toolbar. A failure at any step leaves id set
    // to that step's id, so a missing collapsing_toolbar is reported and toolbar is never
    // searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoShadow toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityHomeVodDetailInfoBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
