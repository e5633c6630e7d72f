/*
 * Declares the data-binding holder for the activity_home_vod_detail layout: nine views fixed at
 * construction plus a bindable HomeVodDetailViewModel variable. The class is abstract, and
 * setViewModel and the binding work come from ActivityHomeVodDetailBindingImpl. The static inflate
 * and bind methods obtain instances through ViewDataBinding using the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component, so every path ends in
 * either inflateInternal for a new tree or the ViewDataBinding bind for an existing one.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel;

public abstract class ActivityHomeVodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  /**
   * Uses the same loadingProgress id name as the feedback-record layout, but here the view is a
   * RelativeLayout container, not a ProgressBar.
   */
  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlTopLook;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager2 rvHomeList;

  @NonNull
  public final TextView tvTopLookTitle;

  /**
   * Written through setViewModel; getViewModel returns whatever was last stored, or null before
   * any call.
   */
  @Bindable
  public HomeVodDetailViewModel mViewModel;

  /**
   * The view arguments arrive already resolved by the subclass from its bindings array.
   * ActivityHomeVodDetailBindingImpl passes 0 for _localFieldCount, matching its onFieldChange,
   * which handles nothing.
   */
  public ActivityHomeVodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView ivBack, ImageView ivError, RelativeLayout loadingProgress,
      RelativeLayout rlError, RelativeLayout rlTopLook, RelativeLayout rootLayout,
      ViewPager2 rvHomeList, TextView tvTopLookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.loadingProgress = loadingProgress;
    this.rlError = rlError;
    this.rlTopLook = rlTopLook;
    this.rootLayout = rootLayout;
    this.rvHomeList = rvHomeList;
    this.tvTopLookTitle = tvTopLookTitle;
  }

  public abstract void setViewModel(@Nullable HomeVodDetailViewModel viewModel);

  @Nullable
  public HomeVodDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With parent null and attachToParent false (as from the one-argument inflate), the new tree
    // is not added to any parent.
    return ViewDataBinding.<ActivityHomeVodDetailBinding>inflateInternal(inflater, R.layout.activity_home_vod_detail, parent, attachToParent, component);
  }

  public static ActivityHomeVodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeVodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ActivityHomeVodDetailBinding)bind(component, view, R.layout.activity_home_vod_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeVodDetailBinding>inflateInternal(inflater, R.layout.activity_home_vod_detail, null, false, component);
  }
}
