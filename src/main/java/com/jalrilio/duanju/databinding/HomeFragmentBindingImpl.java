/*
 * Concrete binding for home_fragment. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree, and the constructor hands those slots to the parent's
 * fields. A long dirty-flag field, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.jalrilio.duanju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrilio.duanju.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is kept for the root view,
        // which is why mapBindings is asked for 14 slots: 13 ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_list, 1);
        sViewsWithIds.put(R.id.layoutlog, 2);
        sViewsWithIds.put(R.id.logwifi, 3);
        sViewsWithIds.put(R.id.logfirtframe, 4);
        sViewsWithIds.put(R.id.logplayerurl, 5);
        sViewsWithIds.put(R.id.logplayerstatus, 6);
        sViewsWithIds.put(R.id.logcached, 7);
        sViewsWithIds.put(R.id.logRecyclerView, 8);
        sViewsWithIds.put(R.id.iv_home_search, 9);
        sViewsWithIds.put(R.id.loadingProgress, 10);
        sViewsWithIds.put(R.id.rlError, 11);
        sViewsWithIds.put(R.id.iv_error, 12);
        sViewsWithIds.put(R.id.btn_retry, 13);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field expects. For example, R.id.btn_retry was given index
     * 13, so bindings[13] becomes btnRetry, and bindings[0], the root, becomes rootLayout.
     */
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's tag and then has setRootTag attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits of mDirtyFlags by now; this call
        // narrows it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag instead of OR-ing a bit into it. Any nonzero value makes
                // hasPendingBindings report true.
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
        // Only variable id 1 is routed to setViewModel. Any other id returns false and leaves the
        // binding untouched, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalrilio.duanju.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrilio.duanju.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every id, including 0, reports no change.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
