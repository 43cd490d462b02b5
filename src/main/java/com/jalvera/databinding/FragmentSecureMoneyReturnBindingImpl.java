/*
 * Binds the secure-money-return screen to a SecureMoneyReturnViewModel: the text and visibility of
 * amountText and the data shown by returnItem follow three observable fields on the view model.
 * setViewModel and the three field listeners only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes the bits under the lock, re-reads just the fields whose bit (or the
 * viewModel or full-refresh bit) is set, and pushes the values to the views. Listener slots 0, 1
 * and 2 must line up with flag bits 0x1, 0x2 and 0x4 and with the cases in onFieldChange.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSecureMoneyReturnBindingImpl extends FragmentSecureMoneyReturnBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that carry no binding expression fixed slots 3 to 6 in the array that
     * mapBindings fills, found by id; slots 1 and 2 hold the bound views and slot 0 the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_layout, 3);
        sViewsWithIds.put(R.id.option_radio_button, 4);
        sViewsWithIds.put(R.id.description_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSecureMoneyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, one each for item, whoShipping and
        // shippingNotice.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalvera.arch.ui.view.returnitem.ReturnItemView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the bound views' tags are cleared, and the root receives this
        // binding's tag through setRootTag.
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.returnItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings reads every field and updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel call or a field change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged, and an object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new view model makes executeBindings
            // re-read and re-register item, whoShipping and shippingNotice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onItemDataChanged((androidx.databinding.ObservableField<com.jalvera.arch.ui.view.returnitem.ReturnItemViewData>) object, fieldId);
            case 1 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemDataChanged(androidx.databinding.ObservableField<com.jalvera.arch.ui.view.returnitem.ReturnItemViewData> Item, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the item
        // bit; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> WhoShipping, int fieldId) {
        // Marks bit 0x2, which the 0x1a branches test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ShippingNotice, int fieldId) {
        // Marks bit 0x4, which the 0x1c branches test.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShippingNoticeGet = null;
        boolean viewModelWhoShippingGet = false;
        com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel viewModel = mViewModel;
        com.jalvera.arch.ui.view.returnitem.ReturnItemViewData viewModelItemGet = null;
        androidx.databinding.ObservableField<com.jalvera.arch.ui.view.returnitem.ReturnItemViewData> viewModelItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWhoShipping = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShippingNotice = null;

        // 0x1f is the union of all five bits. Each inner mask is one field bit plus viewModel 0x8
        // and full refresh 0x10, e.g. 0x19 = 0x1|0x8|0x10. A change of item alone (0x1) passes
        // only the first test, so whoShipping and shippingNotice are neither read nor touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }
                        // Points listener slot 0 at the field just read, so later changes to it
                        // arrive in onFieldChange as case 0.
                        updateRegistration(0, viewModelItem);

                        if (viewModelItem != null) {
                            // read viewModel.item.get()
                            viewModelItemGet = viewModelItem.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.whoShipping
                            viewModelWhoShipping = viewModel.getWhoShipping();
                        }
                        updateRegistration(1, viewModelWhoShipping);

                        if (viewModelWhoShipping != null) {
                            // read viewModel.whoShipping.get()
                            viewModelWhoShippingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWhoShipping.get());
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shippingNotice
                            viewModelShippingNotice = viewModel.getShippingNotice();
                        }
                        updateRegistration(2, viewModelShippingNotice);

                        if (viewModelShippingNotice != null) {
                            // read viewModel.shippingNotice.get()
                            viewModelShippingNoticeGet = viewModelShippingNotice.get();
                        }
                }
        }
        // The view updates reuse the read masks, so a view is set only when its source was
        // re-read; the locals keep their defaults (null, false) when the view model or the field
        // is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelShippingNoticeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // amountText takes its text from shippingNotice and its visibility from whoShipping,
            // each under its own mask.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.amountText, viewModelWhoShippingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // returnItem receives the item value, null included, whenever 0x1, 0x8 or 0x10 is set.
            com.jalvera.arch.ui.view.returnitem.ReturnItemViewKt.applyData(this.returnItem, viewModelItemGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): whoShipping
        flag 2 (0x4L): shippingNotice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
