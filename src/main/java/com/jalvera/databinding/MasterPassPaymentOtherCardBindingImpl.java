/*
 * Binds a card-entry form to a MasterPassViewModel through three rules. The saveCard checkbox
 * mirrors the view model's saveCardChecked value and is disabled while that value is true.
 * saveCardCheckBox is shown only when paymentState is LISTED or NOT_EXIST, and aliasLayout is
 * shown while the user has saveCardCheckBox ticked. The two observables, the view model setter,
 * the checkbox listener and invalidateAll each set their own bit in mDirtyFlags, and
 * executeBindings recomputes only the outputs whose mask overlaps the bits it takes.
 * executeBindings sets bits 0x20 and 0x40 on its local copy only, to record which side of the
 * LISTED test was taken.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class MasterPassPaymentOtherCardBindingImpl extends MasterPassPaymentOtherCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 16 are found by view id. Slots 0 to 3 (root, saveCard, saveCardCheckBox,
     * aliasLayout) are found by binding tag, which is why the constructor clears those four tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHolderLayout, 4);
        sViewsWithIds.put(R.id.textEditCardHolder, 5);
        sViewsWithIds.put(R.id.cardNumberLayout, 6);
        sViewsWithIds.put(R.id.textEditCvv, 7);
        sViewsWithIds.put(R.id.monthText, 8);
        sViewsWithIds.put(R.id.monthTextLabel, 9);
        sViewsWithIds.put(R.id.yearText, 10);
        sViewsWithIds.put(R.id.yearTextLabel, 11);
        sViewsWithIds.put(R.id.cardFieldHolder, 12);
        sViewsWithIds.put(R.id.encryptionMessage, 13);
        sViewsWithIds.put(R.id.imageCardLogo, 14);
        sViewsWithIds.put(R.id.informationButton, 15);
        sViewsWithIds.put(R.id.textEditAlias, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse-binding listener for saveCardCheckBox's checked state, installed by executeBindings
     * during a full invalidation; it writes nothing to the view model.
     */
    public androidx.databinding.InverseBindingListener saveCardCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the checkbox state is read back in executeBindings
            synchronized(MasterPassPaymentOtherCardBindingImpl.this) {
                // Bit 0x8 falls only inside the 0x18 mask, so a toggle re-reads the checkbox and
                // updates aliasLayout without touching any output driven by the view model.
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };

    public MasterPassPaymentOtherCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, for slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MasterPassPaymentOtherCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for saveCardChecked and 1 for paymentState, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.aliasLayout.setTag(null);
        this.saveCardCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the initial all-ones value. Because 0x10 is in every
                // mask that executeBindings tests, this one bit forces a full pass, including
                // installing the checkbox listener.
                mDirtyFlags = 0x10L;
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
            // 0x4 is part of both the 0x15 and the 0x16 masks, so a new view model re-reads both
            // observables and re-registers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is saveCardChecked (bit 0x1) and slot 1 is paymentState (bit 0x2); an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeField((androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBooleanChecked(androidx.databinding.ObservableBoolean BooleanChecked, int fieldId) {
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
    private boolean onChangeField(androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState> Field, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.publishing.payment.MasterPassViewModel viewModel = mViewModel;
        boolean saveCardCheckBoxVisible = false;
        // Reads the live checked state from the view, not from the view model, whenever the box
        // was toggled (0x8) or everything was invalidated (0x10).
        boolean saveCardCheckboxChecked = (dirtyFlags & 0x18L) != 0 ? saveCardCheckBox.isChecked() : false;
        boolean viewModelSaveCardCheckedGet;
        boolean saveCardEnabled;
        com.jalvera.model.publishing.masterpass.entity.PaymentState viewModelPaymentStateGet;
        boolean viewModelPaymentStateListed;

        // 0x17 is the union of every bit driven by the view model; when none of them is set, only
        // the checkbox-driven update can run.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSaveCardChecked = null;
                    if (viewModel != null) {
                        // read viewModel.saveCardChecked
                        viewModelSaveCardChecked = viewModel.getSaveCardChecked();
                    }
                    // Moves slot 0 to the current observable, or clears it when that is null, so
                    // the old view model's field no longer marks this binding dirty.
                    updateRegistration(0, viewModelSaveCardChecked);

                    if (viewModelSaveCardChecked != null) {
                        // read viewModel.saveCardChecked.get()
                        viewModelSaveCardCheckedGet = viewModelSaveCardChecked.get();
                    } else {
                        viewModelSaveCardCheckedGet = false;
                    }

                    // For example, saveCardChecked true gives a checked, disabled saveCard; false,
                    // or a null observable or view model, gives an unchecked, enabled one.
                    saveCardEnabled = !viewModelSaveCardCheckedGet;
            } else {
                viewModelSaveCardCheckedGet = false;
                saveCardEnabled = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState> viewModelPaymentState = null;
                    if (viewModel != null) {
                        // read viewModel.paymentState
                        viewModelPaymentState = viewModel.getPaymentState();
                    }
                    updateRegistration(1, viewModelPaymentState);

                    if (viewModelPaymentState != null) {
                        // read viewModel.paymentState.get()
                        viewModelPaymentStateGet = viewModelPaymentState.get();
                    } else {
                        viewModelPaymentStateGet = null;
                    }

                    // read viewModel.paymentState.get() == PaymentState.LISTED
                    viewModelPaymentStateListed = (viewModelPaymentStateGet) == (com.jalvera.model.publishing.masterpass.entity.PaymentState.LISTED);
                // Records the LISTED outcome on the local flags: 0x40 when the state is LISTED,
                // otherwise 0x20, which gates the NOT_EXIST test below.
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelPaymentStateListed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelPaymentStateGet = null;
                viewModelPaymentStateListed = false;
            }
        } else {
            // These defaults are never applied, because each output is written only under a mask
            // that also computes its value.
            viewModelPaymentStateGet = null;
            viewModelPaymentStateListed = false;
            viewModelSaveCardCheckedGet = false;
            saveCardEnabled = false;
        }
        // only evaluated when the state is not LISTED
        boolean viewModelPaymentStateNotExist = (dirtyFlags & 0x20L) != 0
                && (viewModelPaymentStateGet) == (com.jalvera.model.publishing.masterpass.entity.PaymentState.NOT_EXIST);
        // Trace: LISTED makes the box visible; NOT_EXIST sets 0x20 and then matches, so the box is
        // visible; null or any other state sets 0x20 but fails the match, so the box is hidden.
        if ((dirtyFlags & 0x16L) != 0) {
            saveCardCheckBoxVisible = viewModelPaymentStateListed ? true : viewModelPaymentStateNotExist;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.aliasLayout, saveCardCheckboxChecked);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.saveCardCheckBox, saveCardCheckBoxVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full invalidation. The null means no extra checked-change
            // listener, so each toggle just calls saveCardCheckBoxCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveCardCheckBox, null, saveCardCheckBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // saveCard follows the view model in one direction only; nothing here writes its state
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveCard, viewModelSaveCardCheckedGet);
            this.saveCard.setEnabled(saveCardEnabled);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveCardChecked
        flag 1 (0x2L): viewModel.paymentState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): saveCardCheckBox checked state
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.paymentState.get() != PaymentState.LISTED
        flag 6 (0x40L): viewModel.paymentState.get() == PaymentState.LISTED
    flag mapping end*/
}
