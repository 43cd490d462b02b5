/*
 * Binds a card-list layout to a MasterPassViewModel, showing emptyText only when the view model's
 * installment count is exactly 1. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-registers
 * on the installment count observable and applies the visibility. The constructor invalidates
 * everything, so the first pass runs in full.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class MasterPassPaymentCardListBindingImpl extends MasterPassPaymentCardListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: cardListLayout goes to slot 2 and retryButton
     * to slot 3. Slot 0 (the root) and slot 1 (emptyText) are found by binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardListLayout, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public MasterPassPaymentCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, one slot for each of the views at index 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable slots; slot 0 holds the installment count
     * registered in executeBindings. The array indices here must match sViewsWithIds and the
     * layout's tags, or the casts fail.
     */
    public MasterPassPaymentCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find emptyText and the root.
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone is enough because the only update in
                // executeBindings is gated by the 0x7 mask, which includes it.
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
        // Only BR.viewModel is accepted and any other id returns false; a viewModel object of the
        // wrong type throws ClassCastException at the cast.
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
     * Only a BR.all notification sets bit 0x1 and returns true, which asks for a rebind; other
     * property ids are ignored.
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
        // Copying and zeroing the bits under one lock means a change that arrives during this pass
        // sets fresh bits and causes another rebind, rather than being lost.
        long dirtyFlags = 0;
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
                // so a previous view model's field stops marking this binding dirty.
                updateRegistration(0, viewModelInstallmentCount);

                if (viewModelInstallmentCount != null) {
                    // read viewModel.installmentCount.get()
                    viewModelInstallmentCountGet = viewModelInstallmentCount.get();
                }

                // read viewModel.installmentCount.get() == 1
                viewModelInstallmentCountIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstallmentCountGet) == 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emptyText, viewModelInstallmentCountIsOne);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installmentCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
