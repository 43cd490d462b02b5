/*
 * Resolves the root card, pager and container for a layout that has no bound variables. Only one
 * dirty bit is tracked: invalidateAll sets it and requests a rebind, and executeBindings just
 * clears it, so hasPendingBindings is true only until the first pass runs.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;

public class SummaryItemClassifiedUsageBindingImpl extends SummaryItemClassifiedUsageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both children are found by id, the pager in slot 1 and the container in slot 2; slot 0
        // is the root card, found by its binding tag.
        sViewsWithIds.put(R.id.e20, 1);
        sViewsWithIds.put(R.id.h5, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemClassifiedUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SummaryItemClassifiedUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's binding tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without storing anything, since this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write; clearing the flag under the lock is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
