/*
 * Maps the comparison list layout into two slots, the root HorizontalScrollView at 0 and a
 * LinearLayout found by id at 1, and binds no data. setVariable stores nothing and onFieldChange
 * reports no change. executeBindings only clears the single invalidate-all bit, so the binding
 * just holds its view references and a pending flag.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class ViewClassifiedComparisonListBindingImpl extends ViewClassifiedComparisonListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id R.id.la fills slot 1, which the constructor casts to contentLayout.
        sViewsWithIds.put(R.id.la, 1);
    }

    public ViewClassifiedComparisonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewClassifiedComparisonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until the first executeBindings clears
                // this bit.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
