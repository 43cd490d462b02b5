/*
 * Binds a secure-money button row whose only view is its root SecureMoneyButtonWithFooterView.
 * setViewData or setVariable stores the data, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under a lock and, if either is
 * set, passes the view and the current data to bindData.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class RowSecureMoneyButtonWithFooterBindingImpl extends RowSecureMoneyButtonWithFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the single slot holds the root view.
        sViewsWithIds = null;
    }

    public RowSecureMoneyButtonWithFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowSecureMoneyButtonWithFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterView) bindings[0]
            );
        // The root view in slot 0 is also the base class's buttonView, so clearing its tag here
        // covers the root.
        this.buttonView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules a first pass, so bindData runs
        // once even with no data set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; both bits pass the same 0x3 check in
                // executeBindings, so nothing is lost.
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
        // Accepts only BR.b2; any other id returns false without storing anything.
        if (BR.b2 == variableId) {
            setViewData((com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData _viewData) {
        // Null is accepted and later passed on to bindData as it is.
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
            // The copy and the reset share one lock, so a setViewData call made during bindData
            // leaves its bit for another pass.
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {
                // SecureMoneyButtonWithFooterViewKt is the Kotlin file class that holds bindData;
                // every pass with bit 0x1 or 0x2 set hands it the whole data object.
                com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewKt.bindData(this.buttonView, viewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
