/*
 * Holds typed references to the views of the home_fragment layout, plus a bindable HomeViewModel
 * slot, and gives static entry points that inflate or bind that layout through ViewDataBinding.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call inflateInternal, or the inherited bind, with
 * R.layout.home_fragment. The library then hands back the concrete subclass, which fills the final
 * view fields once through the constructor and supplies setViewModel.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.viewmodel.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivHomeSearch;

    @NonNull
    public final LinearLayout layoutLog;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RecyclerView logRecyclerView;

    @NonNull
    public final TextView logcached;

    @NonNull
    public final TextView logfirtframe;

    @NonNull
    public final TextView logplayerstatus;

    @NonNull
    public final TextView logplayerurl;

    @NonNull
    public final TextView logwifi;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView rvHomeList;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It starts null, so
     * getViewModel returns null until a model is set.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Stores each view the caller has already resolved in a final field. _localFieldCount goes to
     * the base class unchanged, and the concrete subclass passes 0.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRetry, ImageView ivError, ImageView ivHomeSearch, LinearLayout layoutLog,
        ProgressBar loadingProgress, RecyclerView logRecyclerView, TextView logcached,
        TextView logfirtframe, TextView logplayerstatus, TextView logplayerurl, TextView logwifi,
        RelativeLayout rlError, RelativeLayout rootLayout, RecyclerView rvHomeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivError = ivError;
        this.ivHomeSearch = ivHomeSearch;
        this.layoutLog = layoutLog;
        this.loadingProgress = loadingProgress;
        this.logRecyclerView = logRecyclerView;
        this.logcached = logcached;
        this.logfirtframe = logfirtframe;
        this.logplayerstatus = logplayerstatus;
        this.logplayerurl = logplayerurl;
        this.logwifi = logwifi;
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
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component. root supplies layout
        // parameters and, when attachToRoot is true, also becomes the parent of the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return the binding as this class without
        // a cast at the call site.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for the binding of this view against R.layout.home_fragment and
        // casts the general ViewDataBinding result to this type.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
