/*
 * Binds a MasterPassViewModel to a layout whose root LinearLayoutCompat includes three child
 * bindings, and shows the card list or the verification item according to the view model's payment
 * state. Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the field
 * callbacks set bits and request a rebind. executeBindings later snapshots and clears the bits,
 * reads the state, passes the view model to all three children, sets visibility and then runs the
 * children's pending bindings. The state field is observed through local field slot 2, which is
 * re-registered on each state-related pass.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class PublishingFragmentMasterPassPaymentBindingImpl extends PublishingFragmentMasterPassPaymentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds three included layouts placed in binding slots 1, 2 and 3 in the
        // order of the name array; the constructor depends on this slot order when it casts
        // bindings[1] to bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"master_pass_payment_verification_item", "master_pass_payment_card_list", "master_pass_payment_card"},
            new int[] {1, 2, 3},
            new int[] {com.jalvera.R.layout.mf,
                com.jalvera.R.layout.jf,
                com.jalvera.R.layout.if__2});
        // Only the root and the includes are mapped, so no id table is used.
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PublishingFragmentMasterPassPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a four-slot array from the view tree using sIncludes and hands it to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublishingFragmentMasterPassPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the verification item, [2] the card list and [3] the card, matching
        // sIncludes; the super call takes them in a different order, so each cast must stay with
        // its slot. The 4 is the local field count, covering the slots 0 to 3 used by
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalvera.databinding.MasterPassPaymentCardListBinding) bindings[2]
            , (com.jalvera.databinding.MasterPassPaymentCardBinding) bindings[3]
            , (com.jalvera.databinding.MasterPassPaymentVerificationItemBinding) bindings[1]
            );
        // Marks each included binding as contained by this one, so a rebind requested by a child
        // is routed through this binding.
        setContainedBinding(this.cardListBinding);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.cardBinding);
        setContainedBinding(this.verificationItemBinding);
        setRootTag(root);
        // Starts with every value stale, so the first pass sets the view model and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches both masks in executeBindings, so a
                // full pass runs whatever bits were set before.
                mDirtyFlags = 0x20L;
        }
        verificationItemBinding.invalidateAll();
        cardListBinding.invalidateAll();
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any dirty bit or any included binding reports pending work;
        // the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verificationItemBinding.hasPendingBindings()) {
            return true;
        }
        if (cardListBinding.hasPendingBindings()) {
            return true;
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the state field registered in executeBindings; slots 0, 1 and 3 are the
        // included bindings. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onCardListChange((com.jalvera.databinding.MasterPassPaymentCardListBinding) object, fieldId);
            case 1 :
                return onCardChange((com.jalvera.databinding.MasterPassPaymentCardBinding) object, fieldId);
            case 2 :
                return onStateFieldChange((androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState>) object, fieldId);
            case 3 :
                return onVerificationItemChange((com.jalvera.databinding.MasterPassPaymentVerificationItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id BR.a sets a bit here, and any other id returns false. Bits 0x1, 0x2 and 0x8
     * match neither mask in executeBindings, so the pass they trigger only runs the children's own
     * pending bindings.
     */
    public final boolean onCardListChange(com.jalvera.databinding.MasterPassPaymentCardListBinding ContainedBinding2, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCardChange(com.jalvera.databinding.MasterPassPaymentCardBinding ContainedBinding3, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which falls in the 0x34 mask, so the next pass re-reads the state and updates
     * visibility without handing the view model to the children again.
     */
    private boolean onStateFieldChange(androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState> viewModelState, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerificationItemChange(com.jalvera.databinding.MasterPassPaymentVerificationItemBinding ContainedBinding1, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three included bindings so that their observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        verificationItemBinding.setLifecycleOwner(lifecycleOwner);
        cardListBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.L4 is accepted, and the value is then cast to MasterPassViewModel, so a value of
        // another type throws ClassCastException; any other id changes nothing and returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.publishing.payment.MasterPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.publishing.payment.MasterPassViewModel ViewModel) {
        // Bit 0x10 matches both masks, so the next pass re-registers the state field and hands the
        // new model to the children; the views change only when the scheduled rebind runs, not
        // inside this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes arriving during the pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateListGetValueLISTED = false;
        boolean viewModelStateListGetValueUNLINKED = false;
        com.jalvera.arch.ui.publishing.payment.MasterPassViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.jalvera.model.publishing.masterpass.entity.PaymentState> viewModelState = null;
        com.jalvera.model.publishing.masterpass.entity.PaymentState viewModelStateListGetValue = null;

        // 0x34 covers state, view model and full invalidation. Example: after only a state change
        // the flags are 0x4, so this block and the visibility block run but the 0x30 block does
        // not.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getPaymentState();
                }
                // Registering on every such pass keeps slot 2 on the current model's field; with a
                // null model it registers null, so an earlier field no longer drives rebinds.
                updateRegistration(2, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateListGetValue = viewModelState.get();
                }

                // read viewModel.state.get() == PaymentState.LISTED
                viewModelStateListGetValueLISTED = (viewModelStateListGetValue) == (com.jalvera.model.publishing.masterpass.entity.PaymentState.LISTED);
                // read viewModel.state.get() == PaymentState.UNLINKED
                viewModelStateListGetValueUNLINKED = (viewModelStateListGetValue) == (com.jalvera.model.publishing.masterpass.entity.PaymentState.UNLINKED);
        }
        // 0x30 is the view model or full invalidation; a state change alone does not pass the
        // model down again.
        if ((dirtyFlags & 0x30L) != 0) {

                this.cardListBinding.setViewModel(viewModel);
                this.cardBinding.setViewModel(viewModel);
                this.verificationItemBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the card list and the verification item get visibility from the state;
            // cardBinding's root is not touched here.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.cardListBinding.getRoot(), viewModelStateListGetValueLISTED);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.verificationItemBinding.getRoot(), viewModelStateListGetValueUNLINKED);
        }
        // Children run their own pending bindings after receiving the model, whether or not any
        // bit was set.
        executeBindingsOn(verificationItemBinding);
        executeBindingsOn(cardListBinding);
        executeBindingsOn(cardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardList
        flag 1 (0x2L): card
        flag 2 (0x4L): state
        flag 3 (0x8L): verificationItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
