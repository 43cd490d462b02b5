/*
 * Maps the prior-data layout into three slots, the root LinearLayout at 0 and two name-value rows
 * found by id at 1 and 2, and binds no data. The constructor sets the single invalidate-all bit,
 * hasPendingBindings reports it and executeBindings clears it without writing any view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class ViewClassifiedComparisonPriorDataBindingImpl extends ViewClassifiedComparisonPriorDataBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.na fills slot 1 (firstRow) and R.id.oa slot 2 (secondRow); swapping these entries
        // would swap the rows with no failing cast, since both share one type.
        sViewsWithIds.put(R.id.na, 1);
        sViewsWithIds.put(R.id.oa, 2);
    }

    public ViewClassifiedComparisonPriorDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the tagged root plus the two id-mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewClassifiedComparisonPriorDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonNameValueView) bindings[1]
            , (com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonNameValueView) bindings[2]
            );
        this.container.setTag(null);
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
        // Clearing the bit is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
