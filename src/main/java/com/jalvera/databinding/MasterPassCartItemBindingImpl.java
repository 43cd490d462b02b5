/*
 * Checks a saved payment card row when the view model's current card is the very object this row
 * shows. Setting the card or the view model ORs a dirty bit and requests a rebind. The view
 * model's observable cardInfo is registered during executeBindings, so its later changes reach
 * onFieldChange. executeBindings snapshots and clears the flags under the lock, then recomputes
 * the single checked state whenever any bit is set.
 */
package com.jalvera.databinding;

import android.view.View;

import cardtek.masterpass.data.MasterPassCard;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;

public class MasterPassCartItemBindingImpl extends MasterPassCartItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds slots 2 to 4 by id. Slot 0 (the root) and slot 1 (the radio button)
        // are not listed here and are located through their layout tags.
        sViewsWithIds.put(R.id.yq, 2);
        sViewsWithIds.put(R.id.mW, 3);
        sViewsWithIds.put(R.id.nR, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MasterPassCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MasterPassCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, the view model's cardInfo at local id 0. The text
        // views are crossed: labelText takes slot 4 and detailText takes slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tag used to find the radio button is cleared once the button has been captured.
        this.radioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, and the 0xf mask in executeBindings covers it, so a full pass
                // follows.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than card or viewModel, so the caller knows the variable
        // was ignored.
        if (BR.card == variableId) {
            setCard((MasterPassCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MasterPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(MasterPassCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 1 marks the card dirty. notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MasterPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateRegistration assigns to the cardInfo field.
                return onChangeViewModelCardInfo((androidx.databinding.ObservableField<cardtek.masterpass.data.MasterPassCard>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCardInfo(androidx.databinding.ObservableField<cardtek.masterpass.data.MasterPassCard> ViewModelCardInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // causes no rebind.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cardtek.masterpass.data.MasterPassCard card = mCard;
        com.jalvera.arch.ui.publishing.payment.MasterPassViewModel viewModel = mViewModel;
        boolean viewModelCardInfoCard = false;
        cardtek.masterpass.data.MasterPassCard viewModelCardInfo = null;
        androidx.databinding.ObservableField<cardtek.masterpass.data.MasterPassCard> viewModelCardInfo1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardInfo
                    viewModelCardInfo1 = viewModel.getCardInfo();
                }
                // Registering the current field, even when it is null, drops the listener on any
                // previous cardInfo, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelCardInfo1);


                if (viewModelCardInfo1 != null) {
                    // read viewModel.cardInfo.get()
                    viewModelCardInfo = viewModelCardInfo1.get();
                }


                // read viewModel.cardInfo.get() == card
                viewModelCardInfoCard = (viewModelCardInfo) == (card);
        }
        // The comparison above is by reference, so a card equal in content but a different object
        // leaves the button unchecked. With a null view model and a null card, null == null checks
        // it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelCardInfoCard);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardInfo
        flag 1 (0x2L): card
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
