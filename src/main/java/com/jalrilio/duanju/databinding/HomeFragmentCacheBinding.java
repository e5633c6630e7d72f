/*
 * Typed holder for the views of the home_fragment_cache layout, where the home list is a
 * ViewPager2 rather than a RecyclerView, with a bindable HomeViewModel slot. The static inflate
 * and bind overloads resolve DataBindingUtil's default component when none is given and pass
 * R.layout.home_fragment_cache to the base ViewDataBinding helpers. The concrete subclass stores
 * the resolved views through the constructor and implements setViewModel.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel;

public abstract class HomeFragmentCacheBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivHomeSearch;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ViewPager2 rvHomeList;

    /**
     * Set only through the subclass's setViewModel. It stays null until then, which getViewModel
     * passes straight back.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Each argument is assigned once to its final field, and _localFieldCount is handed to
     * ViewDataBinding as is.
     */
    public HomeFragmentCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRetry, ImageView ivError, ImageView ivHomeSearch, ProgressBar loadingProgress,
        RelativeLayout rlError, RelativeLayout rootLayout, ViewPager2 rvHomeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivError = ivError;
        this.ivHomeSearch = ivHomeSearch;
        this.loadingProgress = loadingProgress;
        this.rlError = rlError;
        this.rootLayout = rootLayout;
        this.rvHomeList = rvHomeList;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeFragmentCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated tree is
        // added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_fragment_cache through the base class, which returns the matching
        // concrete binding.
        return ViewDataBinding.<HomeFragmentCacheBinding>inflateInternal(inflater, R.layout.home_fragment_cache, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null root and no attachment.
        return ViewDataBinding.<HomeFragmentCacheBinding>inflateInternal(inflater, R.layout.home_fragment_cache, null, false, component);
    }

    public static HomeFragmentCacheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already-inflated view against home_fragment_cache and casts
        // the base-class result to this type.
        return (HomeFragmentCacheBinding)bind(component, view, R.layout.home_fragment_cache);
    }
}
