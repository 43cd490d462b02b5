/*
 * Binds a list-item layout whose root is a LinearLayoutCompat holding one text view, with no
 * variables or expressions to evaluate. The constructor maps the two views. After that, a rebind
 * request only clears the dirty flag, so hasPendingBindings is true only between an invalidation
 * and the next executeBindings.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class MarketReportFragmentCriteriaItemBindingImpl extends MarketReportFragmentCriteriaItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the text view lands
     * in slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sT, 1);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MarketReportFragmentCriteriaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the root view, and the second constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MarketReportFragmentCriteriaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is captured by slot and then its tag is cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the single invalidate bit and schedules a
        // rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, yet every id is reported as accepted and nothing is
        // stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
