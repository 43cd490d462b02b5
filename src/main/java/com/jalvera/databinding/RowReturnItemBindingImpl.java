/*
 * Binds a return-item row whose only view is its root ReturnItemView. setViewData or setVariable
 * stores the data, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and, if either is set, hands the whole data object
 * together with the view to applyData.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class RowReturnItemBindingImpl extends RowReturnItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the single slot holds the root view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.jalvera.arch.ui.view.returnitem.ReturnItemView mboundView0;

    public RowReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view, cast to ReturnItemView so applyData can receive it.
        this.mboundView0 = (com.jalvera.arch.ui.view.returnitem.ReturnItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules a first pass, so applyData runs
        // once even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.b2; any other id returns false and leaves mViewData unchanged.
        if (BR.b2 == variableId) {
            setViewData((com.jalvera.arch.ui.view.returnitem.ReturnItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.jalvera.arch.ui.view.returnitem.ReturnItemViewData _viewData) {
        this.mViewData = _viewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so data set during applyData raises a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.returnitem.ReturnItemViewData viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // ReturnItemViewKt is the Kotlin file class that holds applyData; the data,
                // including null, is passed to it as it is.
                com.jalvera.arch.ui.view.returnitem.ReturnItemViewKt.applyData(this.mboundView0, viewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
