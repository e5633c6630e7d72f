/*
 * Turns the rank_fragment layout into a holder of its required views: inflate builds the view tree
 * and always finishes through bind, which looks each child up by id and either returns the holder
 * or throws. The root is a StatusLayout and is exposed twice, as rootView and as statusLayout, so
 * these two fields always name the same object.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.widget.StatusLayout;
import com.hjq.widget.layout.NestedViewPager;

public final class RankFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final NestedViewPager vpHomePager;

  public RankFragmentBinding(@NonNull StatusLayout rootView, @NonNull RecyclerView rvHomeTab,
      @NonNull StatusLayout statusLayout, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeTab = rvHomeTab;
    this.statusLayout = statusLayout;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can build layout params from it, but with attachToRoot
    // false it does not add the view. Adding happens below only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      // No lookup is needed here because the root is itself the status layout. A root of any other
      // type fails this cast with ClassCastException.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      return new RankFragmentBinding((StatusLayout) rootView, rvHomeTab, statusLayout, vpHomePager);
    }
    // id still holds the last id tried, so the message names the first view not found, e.g.
    // package:id/vp_home_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
