/*
 * Binds the multi-choice dialog layout, whose root is the RecyclerView list and which has no
 * variables or expressions. The constructor maps the single slot, clears the list's tag, records
 * this binding on the root and schedules a pass. executeBindings only clears the dirty mask, after
 * which hasPendingBindings reports false until invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogMultiChoiceBindingImpl extends DialogMultiChoiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit mask of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;


    public DialogMultiChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root list; no ids need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DialogMultiChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Apart from the initial -1, this is the only place that sets a nonzero mask, so any
            // pending pass is a full one.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. The mask is cleared under the same lock that invalidateAll
        // uses, so hasPendingBindings sees a consistent value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
