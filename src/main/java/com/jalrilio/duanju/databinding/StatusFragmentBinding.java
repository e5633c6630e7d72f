/*
 * Binds the status_fragment layout: a FrameLayout root containing a SmartRefreshLayout
 * (rlStatusRefresh) and a WrapRecyclerView (rvStatusList). Callers either inflate through one of
 * the inflate methods or hand an existing root to bind. Every route ends in bind, which resolves
 * the refresh layout first and the list second, so when both are missing the error names the
 * refresh layout.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  public StatusFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull

  public static StatusFragmentBinding bind(@NonNull View view){

    int id;
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(view, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(view, id);
      if (rvStatusList == null) {
        break missingId;
      }

      return new StatusFragmentBinding((FrameLayout) view, rlStatusRefresh, rvStatusList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull

  public static StatusFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return StatusFragmentBinding.inflate(layoutInflater, null, false);
  }

  @NonNull

  public static StatusFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToRoot) {
    // attachToRoot is passed as false even when the caller asked to attach, because inflate would
    // then return the parent rather than the new root; the parent still supplies layout params,
    // and the view is added by hand below.
    View view = layoutInflater.inflate(R.layout.status_fragment, viewGroup, false);
    // attachToRoot true requires a non-null viewGroup, since addView is called on it directly.
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
