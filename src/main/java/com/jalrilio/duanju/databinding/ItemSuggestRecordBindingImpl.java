/*
 * Data-binding class for a row layout with nothing to bind. Construction maps the single root
 * view, tags it so the binding can be found again, and schedules one pass. invalidateAll raises
 * the dirty flag, hasPendingBindings reports it, and executeBindings only clears it, while
 * setVariable and onFieldChange turn every request down. Every read and write of the flag holds
 * this binding's own lock.
 */
package com.jalrilio.duanju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_suggest_record, a search record row. The layout declares no variables and none of
 * its views carries an id, so the binding holds only the root.
 */
public class ItemSuggestRecordBindingImpl extends ViewDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so only slot 0, the root, is mapped.
        sViewsWithIds = null;
    }

    public ItemSuggestRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a one-slot array (slot 0) before the three-argument constructor runs;
        // with no includes and no ids, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSuggestRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Removes the tag the root carried while its views were being mapped.
        ((View) bindings[0]).setTag(null);
        // Ties this binding to root, so a later bind(view) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has a single state. It replaces the
                // all-ones start value, so hasPendingBindings stays true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so no id is handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the super call passed 0, so no change is ever
        // reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
