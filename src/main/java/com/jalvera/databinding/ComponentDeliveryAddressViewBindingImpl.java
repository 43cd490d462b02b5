/*
 * Binds a delivery-address view model to seven text views inside a ConstraintLayout, using a
 * 64-bit dirty mask to record what must be redrawn. setViewModel, the onFieldChange callbacks and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * mask under the object lock, re-reads just the affected ObservableField strings, re-registers
 * listeners on them and pushes the values into the views. Bits 0 to 6 stand for the seven fields,
 * bit 7 for the view model itself and bit 8 for a full refresh, so a new view model or a full
 * refresh updates every view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class ComponentDeliveryAddressViewBindingImpl extends ComponentDeliveryAddressViewBinding {

    /**
     * Both tables are null: this layout includes no other layouts and no view is looked up by id
     * alone, so every one of the eight views comes from the bindings array built by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into an array of length 8, then hands it to the array
     * constructor; index 0 is the root ConstraintLayout cast below and indexes 1 to 7 are the text
     * views.
     */
    public ComponentDeliveryAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ComponentDeliveryAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots this binding tracks; it must match
        // registration ids 0 to 6 used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        // Tags are cleared on each captured view once it is held in a field; this runs after
        // super(), so the fields are already assigned.
        this.companyNameText.setTag(null);
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taxNumberText.setTag(null);
        this.taxOfficeText.setTag(null);
        this.userNameText.setTag(null);
        this.userPhoneText.setTag(null);
        // Ends by requesting a full refresh, so the first binding pass fills all seven text views
        // even before any view model is set, in which case they receive null text.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask with bit 8; every mask tested in executeBindings
     * contains 0x100, so the next pass re-reads and rewrites every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, from a change until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view model id; any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference outside the lock, then sets bit 7 (0x80); since every per-field mask
     * includes 0x80, the next pass fetches all seven fields from the new model and moves the
     * listeners onto them.
     */
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to that slot's marker; slots follow the
     * updateRegistration calls: 0 taxOffice, 1 userName, 2 title, 3 userPhoneNumber, 4 address, 5
     * companyName, 6 taxNumber. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markField0Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markField1Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markField2Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markField3Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markField4Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markField5Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markField6Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each marker sets only its slot's bit, and only when fieldId equals BR._all; any other
     * fieldId leaves the mask alone and returns false. Slot n maps to bit 1 << n, for example slot
     * 3 to 0x8.
     */
    public final boolean markField0Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField1Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField2Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField3Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markField4Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField5Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField6Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask in one locked step, so a notification arriving during this pass
     * sets fresh bits and is handled by the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelTaxOffice = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUserPhoneNumber = null;
        java.lang.String viewModelTaxNumber = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName_ = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress_ = null;
        // mViewModel is read once into a local, so the whole pass works from one model even if
        // setViewModel runs meanwhile.
        com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxNumber_ = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxOffice_ = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName_ = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhoneNumber_ = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle_ = null;

        // 0x1ff covers bits 0 to 8; if none is set, nothing is read, and no setText below runs
        // either, since each later mask lies inside this one.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its field bit plus 0x80 and 0x100. Example: only taxOffice
            // changed, so the mask is 0x1; 0x1 & 0x181 is nonzero, but 0x1 & 0x182 through 0x1c0
            // are all zero, so only taxOfficeText is re-read and rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxOffice
                        viewModelTaxOffice_ = viewModel.getTaxOffice();
                    }
                    // Slot 0 is re-pointed to whatever field the model now returns, or to null
                    // when there is no model, so that later changes on this field arrive as
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelTaxOffice_);


                    // A missing model or field leaves the string null, and null is then what
                    // setText receives.
                    if (viewModelTaxOffice_ != null) {
                        // read viewModel.taxOffice.get()
                        viewModelTaxOffice = viewModelTaxOffice_.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName_ = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName_);


                    if (viewModelUserName_ != null) {
                        // read viewModel.userName.get()
                        viewModelUserName = viewModelUserName_.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle_ = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle_);


                    if (viewModelTitle_ != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle_.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneNumber
                        viewModelUserPhoneNumber_ = viewModel.getUserPhoneNumber();
                    }
                    updateRegistration(3, viewModelUserPhoneNumber_);


                    if (viewModelUserPhoneNumber_ != null) {
                        // read viewModel.userPhoneNumber.get()
                        viewModelUserPhoneNumber = viewModelUserPhoneNumber_.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress_ = viewModel.getAddress();
                    }
                    updateRegistration(4, viewModelAddress_);


                    if (viewModelAddress_ != null) {
                        // read viewModel.address.get()
                        viewModelAddress = viewModelAddress_.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName_ = viewModel.getCompanyName();
                    }
                    updateRegistration(5, viewModelCompanyName_);


                    if (viewModelCompanyName_ != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyName = viewModelCompanyName_.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxNumber
                        viewModelTaxNumber_ = viewModel.getTaxNumber();
                    }
                    updateRegistration(6, viewModelTaxNumber_);


                    if (viewModelTaxNumber_ != null) {
                        // read viewModel.taxNumber.get()
                        viewModelTaxNumber = viewModelTaxNumber_.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Each view is written under exactly the mask that filled its local, so a view is
            // never overwritten with the initial null of a variable that was not read in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxNumberText, viewModelTaxNumber);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxOfficeText, viewModelTaxOffice);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserName);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, viewModelUserPhoneNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taxOffice
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.userPhoneNumber
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.companyName
        flag 6 (0x40L): viewModel.taxNumber
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
