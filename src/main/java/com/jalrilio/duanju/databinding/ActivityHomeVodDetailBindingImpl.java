/*
 * Implements the data-binding holder for activity_home_vod_detail. Construction maps the view tree
 * into a nine-slot array using the id-to-slot table, passes each slot to the parent constructor,
 * tags the root and marks the binding dirty. The dirty-flag field, guarded by synchronizing on
 * this, is the state the binding methods share: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. The view model is stored, but executeBindings reads nothing from
 * it and only resets the flags.
 */
package com.jalrilio.duanju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel;

public class ActivityHomeVodDetailBindingImpl extends ActivityHomeVodDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number indexes the bindings array in the three-argument constructor. Slot 0 is
        // not listed because it holds the root, which is why mapBindings is asked for 9 slots, 0
        // through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_list, 1);
        sViewsWithIds.put(R.id.rl_top_look, 2);
        sViewsWithIds.put(R.id.tv_top_look_title, 3);
        sViewsWithIds.put(R.id.loadingProgress, 4);
        sViewsWithIds.put(R.id.rlError, 5);
        sViewsWithIds.put(R.id.iv_error, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
    }

    public ActivityHomeVodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityHomeVodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending right after construction so that a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the field. requestRebind is called after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel) variable);
        }
        else {
            // Any other id is left unset and reported by returning false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrilio.duanju.ui.home.detail.HomeVodDetailViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while bindings are pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
