/*
 * Binds the transaction-tracking screen to a SecureMoneyTransactionTrackingViewModel, handing the
 * value of its page-state field to the TransactionTracking view mboundView1 through bindViewData.
 * setViewModel sets 0x2, a change of the field sets 0x1 and invalidateAll sets 0x4.
 * executeBindings treats all three alike, because its single mask 0x7 covers them all, so any
 * pending bit re-reads, re-registers and re-applies the field.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class FragmentSecureMoneyTransacyionTrackingBindingImpl extends FragmentSecureMoneyTransacyionTrackingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry bindings, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.jalvera.arch.ui.view.transactiontracking.TransactionTracking mboundView1;

    public FragmentSecureMoneyTransacyionTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array of 2: root at 0, the TransactionTracking view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneyTransacyionTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, 0, for the page-state field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvera.arch.ui.view.transactiontracking.TransactionTracking) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with 0x4 so the first pass runs.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with viewModel.getPageState(), so this case carries that field's
        // changes.
        switch (localFieldId) {
            case 0 :
                return onTrackingDataChanged((androidx.databinding.ObservableField<com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData>) object, fieldId);
        }
        return false;
    }
    public final boolean onTrackingDataChanged(androidx.databinding.ObservableField<com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData> TrackingData, int fieldId) {
        // Only BR._all marks bit 0x1, and the true result requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during the update causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel viewModel = mViewModel;
        com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData viewModelTrackingDataGet = null;
        androidx.databinding.ObservableField<com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData> viewModelTrackingData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageState
                    viewModelTrackingData = viewModel.getPageState();
                }
                // Registration runs on every pass, so when a new view model brings a different
                // field object, the listener moves to it.
                updateRegistration(0, viewModelTrackingData);

                if (viewModelTrackingData != null) {
                    // read viewModel.pageState.get()
                    viewModelTrackingDataGet = viewModelTrackingData.get();
                }
        }
        // Same mask as the read block, so bindViewData runs exactly when the value was re-read,
        // receiving null when the view model or the field is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewKt.bindViewData(this.mboundView1, viewModelTrackingDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
