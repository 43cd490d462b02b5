/*
 * Binds one view-data object onto the custom transaction tracking view inside a card. setViewData
 * stores the object, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and hands the view data to bindViewData. Bit 0x2 is set by invalidateAll,
 * so the first pass binds even if no view data was ever set; in that case it passes null.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;

public class RowTransactionTrackingBindingImpl extends RowTransactionTrackingBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.cardview.widget.CardView mboundView0;
    public final com.jalvera.arch.ui.view.transactiontracking.TransactionTracking mboundView1;

    public RowTransactionTrackingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so mapBindings finds both views by their binding tags alone: the
        // card in slot 0 and the tracking view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowTransactionTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvera.arch.ui.view.transactiontracking.TransactionTracking) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the refresh-all bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id makes this return false, telling the caller that this layout does not own
        // that variable.
        if (BR.viewData == variableId) {
            setViewData((com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x1 marks viewData as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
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
            // Copying and zeroing in one locked block keeps a concurrent setViewData from being
            // lost; its bit is picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData viewData = mViewData;
        // 0x3 is viewData (0x1) plus refresh-all (0x2); either one alone, such as 0x1 after a
        // setViewData, triggers the call.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewKt.bindViewData(this.mboundView1, viewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
