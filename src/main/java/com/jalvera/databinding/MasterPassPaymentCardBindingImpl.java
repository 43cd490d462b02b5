/*
 * Shows or hides the parts of a payment card section according to the view model's payment state
 * and installment count, and forwards the view model to the included other-card binding. Setters,
 * observable-field callbacks and the radio button's checked listener each OR a dirty bit and
 * request a rebind. executeBindings snapshots the bits, reads only the inputs whose bits are set,
 * records the chosen branches as helper bits, and applies only the affected visibility updates.
 * The included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;
import com.jalvera.model.publishing.masterpass.entity.PaymentState;

public class MasterPassPaymentCardBindingImpl extends MasterPassPaymentCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include sits inside slot 1 (the card layout) and is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"master_pass_payment_other_card"},
            new int[] {6},
            new int[] {R.layout.kf});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by id; slots 0 to 5 are located through layout tags, and slot 6
        // is filled by the include.
        sViewsWithIds.put(R.id.e9, 7);
        sViewsWithIds.put(R.id.retryButton, 8);
    }
    // views
    public final CardView mboundView0;
    public final LinearLayoutCompat primaryLayout;
    /**
     * Slot 4; it is shown, together with the divider, only in the LISTED state.
     */
    public final LinearLayoutCompat secondaryLayout;
    public final View divider;

    public MasterPassPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MasterPassPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots: 0 for the included binding, 1 for paymentState
        // and 2 for installmentCount.
        super(bindingComponent, root, 3
            , (AppCompatRadioButton) bindings[7]
            , (LinearLayoutCompat) bindings[1]
            , (MasterPassPaymentOtherCardBinding) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[8]
            );
        this.cardLayout.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryLayout = (LinearLayoutCompat) bindings[2];
        this.primaryLayout.setTag(null);
        this.secondaryLayout = (LinearLayoutCompat) bindings[4];
        this.secondaryLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        // Sets this binding as the container of the child, so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.otherCardBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the invalidate bit, and every input mask in executeBindings includes
                // it, so a full pass recomputes all visibility.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, because its bindings run from this binding's
        // executeBindings.
        otherCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (otherCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MasterPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MasterPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks the view model dirty, which re-reads both observable fields and forwards
            // the model to the child again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings follow one lifecycle.
        otherCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherCard((MasterPassPaymentOtherCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentState((ObservableField<PaymentState>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallmentCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOtherCard(MasterPassPaymentOtherCardBinding OtherCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentState(ObservableField<PaymentState> ViewModelPaymentState, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 1, which makes executeBindings re-read
        // paymentState.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInstallmentCount(ObservableField<Integer> ViewModelInstallmentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 re-reads installmentCount and updates only the title text's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        MasterPassViewModel viewModel = mViewModel;
        Integer viewModelInstallmentCount = null;
        PaymentState viewModelPaymentState = null;
        ObservableField<PaymentState> viewModelPaymentState1 = null;
        ObservableField<Integer> viewModelInstallmentCount1 = null;
        boolean viewModelPaymentStateNotListed = false;
        boolean visibleViewsViewModelPaymentStateListedBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInstallmentCount1Boolean = false;
        boolean radioButtonIsChecked = false;

        // 0x3e is any of bits 1 to 5. 0x3a drops bit 2, since installmentCount does not affect the
        // views driven by payment state.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentState
                        viewModelPaymentState1 = viewModel.getPaymentState();
                    }
                    // Registers slot 1 on the current paymentState field and drops the listener on
                    // any previous one; a null view model registers null.
                    updateRegistration(1, viewModelPaymentState1);


                    if (viewModelPaymentState1 != null) {
                        // read viewModel.paymentState.get()
                        viewModelPaymentState = viewModelPaymentState1.get();
                    }


                    // read viewModel.paymentState.get() != PaymentState.LISTED
                    viewModelPaymentStateNotListed = (viewModelPaymentState) != (PaymentState.LISTED);
                // A null state counts as not LISTED. Bits 6 and 7 record the LISTED or not-LISTED
                // branch for the layout path (0x2a: state, view model or invalidate). Bits 10 and
                // 11 do the same for any 0x3a change, including a radio toggle.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelPaymentStateNotListed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelPaymentStateNotListed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // secondaryLayout and the divider are shown only when the state is LISTED and a
                // state, view-model or full rebind is pending.
                visibleViewsViewModelPaymentStateListedBoolean = (dirtyFlags & 0x2aL) != 0 && viewModelPaymentState == PaymentState.LISTED;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installmentCount
                        viewModelInstallmentCount1 = viewModel.getInstallmentCount();
                    }
                    updateRegistration(2, viewModelInstallmentCount1);


                    if (viewModelInstallmentCount1 != null) {
                        // read viewModel.installmentCount.get()
                        viewModelInstallmentCount = viewModelInstallmentCount1.get();
                    }


                // safeUnbox turns a null count into 0, so the title shows only for exactly one
                // installment; a count of 3, or null, hides it.
                androidxDatabindingViewDataBindingSafeUnboxViewModelInstallmentCount1Boolean = ViewDataBinding.safeUnbox(viewModelInstallmentCount) == 1;
            }
        }
        // The radio state is read only in the LISTED branch, the one case where it affects
        // visibility.
        if ((dirtyFlags & 0x400L) != 0) {
                // read radioButton.isChecked()
                radioButtonIsChecked = radioButton.isChecked();
        }
        // the primary layout is shown only when the state is none of LISTED, ASSECO and UNLINKED
        boolean primaryLayoutVisible = (dirtyFlags & 0x80L) != 0 && viewModelPaymentState != PaymentState.ASSECO;
        // Bit 9 records a visible primary layout and bit 8 a hidden one. When no state or
        // view-model change is pending, the value stays false but is never applied.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (!viewModelPaymentStateNotListed) {
                primaryLayoutVisible = false;
            }
            if (primaryLayoutVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            primaryLayoutVisible = false;
        }
        // the other card form is shown for every state but LISTED, where it follows the radio button
        boolean otherCardVisible = false;
        if ((dirtyFlags & 0x3aL) != 0) {
            // For example, with the state LISTED and the radio unchecked, the form is hidden.
            // Checking the radio fires checkedListener, which sets bit 4, and this line then
            // yields true.
            otherCardVisible = viewModelPaymentStateNotListed ? true : radioButtonIsChecked;
        }
        // Final check: without bit 9, or with an UNLINKED state, the primary layout is hidden. A
        // null state keeps it visible, since null differs from LISTED, ASSECO and UNLINKED.
        if ((dirtyFlags & 0x200L) == 0 || viewModelPaymentState == PaymentState.UNLINKED) {
            primaryLayoutVisible = false;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full invalidation, rather than on every state change.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, checkedListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            CommonBindingAdapter.setVisible(this.primaryLayout, primaryLayoutVisible);
            CommonBindingAdapter.setVisible(this.secondaryLayout, visibleViewsViewModelPaymentStateListedBoolean);
            CommonBindingAdapter.setVisible(this.divider, visibleViewsViewModelPaymentStateListedBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Forwarded only when a view-model change or a full rebind is pending.
                this.otherCardBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // The included layout's root is toggled as a whole, and this also runs on a radio
                // toggle (bit 4).
                CommonBindingAdapter.setVisible(this.otherCardBinding.getRoot(), otherCardVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                CommonBindingAdapter.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelInstallmentCount1Boolean);
        }
        // Runs the child's pending bindings after its view model has been set above.
        executeBindingsOn(otherCardBinding);
    }
    // marks the radio button's checked state as changed so the other card visibility is rebound
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(MasterPassPaymentCardBindingImpl.this) {
                // Bit 4 enters only the 0x3e and 0x3a paths, so a toggle recomputes the other-card
                // visibility without touching the primary or secondary layouts.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
