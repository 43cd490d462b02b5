/*
 * Binds a secure-money classified-item row whose only view is its root
 * SecureMoneyClasssifiedItemView. setViewData or setVariable stores the data, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits
 * and, if either is set, passes the view and the stored data to bindData.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class RowSecureMoneyClassifiedItemBindingImpl extends RowSecureMoneyClassifiedItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills the single slot with the root view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemView mboundView0;

    public RowSecureMoneyClassifiedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowSecureMoneyClassifiedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view has no field in the base class, so it is kept here for executeBindings to
        // hand to bindData.
        this.mboundView0 = (com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules a first pass, so bindData runs
        // even before any data is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 as well; that is harmless, because executeBindings
                // checks both bits through the same 0x3 mask.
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
        // Only BR.b2 is accepted; any other id returns false and leaves mViewData unchanged.
        if (BR.b2 == variableId) {
            setViewData((com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData _viewData) {
        // Null is accepted and reaches bindData unchanged on the next pass.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so data set while bindData is running
            // raises a new bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // SecureMoneyClasssifiedItemViewKt is the Kotlin file class that holds bindData;
                // the whole data object, null included, is handed over on each pass with bit 0x1
                // or 0x2 set.
                com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewKt.bindData(this.mboundView0, viewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
