/*
 * Binds a verification item to a MasterPassViewModel, showing amountText only when the view
 * model's installment count is exactly 1. setViewModel and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * on the installment count observable and applies the visibility. The constructor maps all seven
 * views once, then invalidates everything so the first pass runs in full.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class MasterPassPaymentVerificationItemBindingImpl extends MasterPassPaymentVerificationItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id. Slot 0 (the root CardView) and slot 1 (amountText)
        // are found by binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 2);
        sViewsWithIds.put(R.id.catTxt, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.dividerBottom, 5);
        sViewsWithIds.put(R.id.retryButton, 6);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public MasterPassPaymentVerificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MasterPassPaymentVerificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the installment count. The indices passed here must match
        // sViewsWithIds and the layout's tags, or the casts fail.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings gates its update on the 0x7 mask,
                // which includes it.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.publishing.payment.MasterPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.publishing.payment.MasterPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model forces the count to be re-read
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.all notifications set bit 0x1 and ask for a rebind by returning true.
     */
    private boolean onChangeField(androidx.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change during this pass sets fresh bits and
        // triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInstallmentCountIsOne = false;
        com.jalvera.arch.ui.publishing.payment.MasterPassViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInstallmentCount = null;
        java.lang.Integer viewModelInstallmentCountGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.installmentCount
                    viewModelInstallmentCount = viewModel.getInstallmentCount();
                }
                // Re-registers slot 0 on the current observable, or clears it when that is null,
                // so an old view model's count stops marking this binding dirty.
                updateRegistration(0, viewModelInstallmentCount);

                if (viewModelInstallmentCount != null) {
                    // read viewModel.installmentCount.get()
                    viewModelInstallmentCountGet = viewModelInstallmentCount.get();
                }

                // read viewModel.installmentCount.get() == 1
                viewModelInstallmentCountIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstallmentCountGet) == 1;
        }
        // Worked values: a count of 1 passes true to setVisible and a count of 3 passes false; a
        // null view model, field or value unboxes to 0 and passes false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.amountText, viewModelInstallmentCountIsOne);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installmentCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
