/*
 * Keeps a bottom sheet's four text inputs and a progress bar in step with four
 * BasicInformationItem variables and a DataState. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and pushes
 * only the affected labels, texts, errors and visibility into the views. In the other direction,
 * four inverse listeners copy each edited input back into its item's edited text. The pairing is
 * parcel to inputOne, zoning to inputTwo, owner to inputThree and location to inputFour.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.view.spinner.SpinnerItemView;
import com.jalvera.model.report.base.entity.BasicInformationItem;

public class FragmentLandRegistryExpertiseBottomSheetBindingImpl extends FragmentLandRegistryExpertiseBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the views that carry ids to slots 10 to 15 of the bindings array, while slots 0 to 9
     * hold the views found by tag. The length passed to mapBindings (16) must cover the highest
     * slot.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Bn, 10);
        viewsWithIds.put(R.id.y3, 11);
        viewsWithIds.put(R.id.qb, 12);
        viewsWithIds.put(R.id.T9, 13);
        viewsWithIds.put(R.id.TW, 14);
        viewsWithIds.put(R.id.B4, 15);
    }

    /**
     * ProgressBar taken from slot 9, whose visibility follows mDataState.
     */
    public final ProgressBar mboundView1;

    // Two-way binding: edited text flows back into the bound item
    public InverseBindingListener firstEditedTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputOne's current text and stores it on the parcel item; when no parcel item
            // is bound, nothing is stored.
            String textString = TextViewBindingAdapter.getTextString(inputOne);
            BasicInformationItem mParcelInfo = FragmentLandRegistryExpertiseBottomSheetBindingImpl.this.mParcelInfo;
            if (mParcelInfo != null) {
                mParcelInfo.setEditedTextField(textString);
            }
        }
    };
    /**
     * Same as the listener above, but pairs inputTwo with the zoning item.
     */
    public InverseBindingListener secondEditedTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputTwo);
            BasicInformationItem mZoningInfo = FragmentLandRegistryExpertiseBottomSheetBindingImpl.this.mZoningInfo;
            if (mZoningInfo != null) {
                mZoningInfo.setEditedTextField(textString);
            }
        }
    };
    /**
     * Pairs inputFour with the location item, not inputThree; the listener names follow the input
     * numbering, not field order.
     */
    public InverseBindingListener fourthEditedTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputFour);
            BasicInformationItem mLocationInfo = FragmentLandRegistryExpertiseBottomSheetBindingImpl.this.mLocationInfo;
            if (mLocationInfo != null) {
                mLocationInfo.setEditedTextField(textString);
            }
        }
    };
    /**
     * Pairs inputThree with the owner item.
     */
    public InverseBindingListener thirdEditedTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputThree);
            BasicInformationItem mOwnerInfo = FragmentLandRegistryExpertiseBottomSheetBindingImpl.this.mOwnerInfo;
            if (mOwnerInfo != null) {
                mOwnerInfo.setEditedTextField(textString);
            }
        }
    };

    public FragmentLandRegistryExpertiseBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates the 16 views under root and hands them to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public FragmentLandRegistryExpertiseBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching registration slots 0 to 3 used
        // by the four item setters. The slot order of the casts must match the parent
        // constructor's parameter order, or a field ends up holding the wrong view.
        super(bindingComponent, root, 4
        , (AppCompatTextView) bindings[11]
        , (AppCompatButton) bindings[15]
        , (SpinnerItemView) bindings[13]
        , (AppCompatImageView) bindings[12]
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (NestedScrollView) bindings[0]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (SpinnerItemView) bindings[14]
        );
        // Each bound view's tag is reset to null once mapBindings, called by the delegating
        // constructor, has used it to fill the slots.
        this.inputOne.setTag(null);
        this.inputOneLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[9];
        this.mboundView1.setTag(null);
        this.inputTwo.setTag(null);
        this.inputTwoLayout.setTag(null);
        this.inputFour.setTag(null);
        this.inputFourLayout.setTag(null);
        this.scrollView.setTag(null);
        this.inputThree.setTag(null);
        this.inputThreeLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this replaces the all-ones initial
        // mDirtyFlags with only the invalidate-all bit 0x2000. Every mask in executeBindings
        // includes that bit, so the first pass writes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing discards any pending per-field bits, which loses
                // nothing because 0x2000 alone selects every branch of executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2000 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for an id this layout does not declare, so callers
        // can tell the value was ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.p4 == variableId) {
            setOwnerInfo((BasicInformationItem) variable);
        }
        else if (BR.f4 == variableId) {
            setDataState((DataState) variable);
        }
        else if (BR.A2 == variableId) {
            setZoningInfo((BasicInformationItem) variable);
        }
        else if (BR.W2 == variableId) {
            setLocationInfo((BasicInformationItem) variable);
        }
        else if (BR.F0 == variableId) {
            setParcelInfo((BasicInformationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerInfo(BasicInformationItem OwnerInfo) {
        // Registers the item as observable local field 0, so its later property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, OwnerInfo);
        this.mOwnerInfo = OwnerInfo;
        synchronized(this) {
            // Bit 0x1 is in every owner mask, so it re-reads the owner's label, error text and
            // edited text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.p4);
        super.requestRebind();
    }
    @Override
    public void setDataState(DataState DataState) {
        // DataState gets no updateRegistration, so only calls to this setter refresh the progress
        // bar through bit 0x10, not changes inside the state.
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setZoningInfo(BasicInformationItem ZoningInfo) {
        // Slot 1 and bit 0x2 do for the zoning item what slot 0 and 0x1 do for the owner.
        updateRegistration(1, ZoningInfo);
        this.mZoningInfo = ZoningInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.A2);
        super.requestRebind();
    }
    @Override
    public void setLocationInfo(BasicInformationItem LocationInfo) {
        // Slot 2 and bit 0x4 serve the location item.
        updateRegistration(2, LocationInfo);
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.W2);
        super.requestRebind();
    }
    @Override
    public void setParcelInfo(BasicInformationItem ParcelInfo) {
        // Slot 3 and bit 0x8 serve the parcel item.
        updateRegistration(3, ParcelInfo);
        this.mParcelInfo = ParcelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.F0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that the setters gave to updateRegistration. Any other id
        // returns false, which tells the base class nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnerInfo((BasicInformationItem) object, fieldId);
            case 1 :
                return onChangeZoningInfo((BasicInformationItem) object, fieldId);
            case 2 :
                return onChangeLocationInfo((BasicInformationItem) object, fieldId);
            case 3 :
                return onChangeParcelInfo((BasicInformationItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the owner item to a dirty bit. BR.a marks the whole item (0x1), BR.L0
     * sets 0x20 and BR.C0 sets 0x40, which the flag mapping below names error text and edited
     * text; an unknown id returns false. For example, 0x20 alone matches only masks 0x2061 and
     * 0x2021 in executeBindings, so only the owner's error text is re-read and only
     * inputThreeLayout's error is updated.
     */
    public final boolean onChangeOwnerInfo(BasicInformationItem OwnerInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.L0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.C0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the zoning item, with bits 0x2, 0x80 and 0x100.
     */
    public final boolean onChangeZoningInfo(BasicInformationItem ZoningInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.L0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.C0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the location item, with bits 0x4, 0x200 and 0x400.
     */
    public final boolean onChangeLocationInfo(BasicInformationItem LocationInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.L0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.C0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the parcel item, with bits 0x8, 0x800 and 0x1000.
     */
    public final boolean onChangeParcelInfo(BasicInformationItem ParcelInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.L0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.C0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set while this pass runs stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        BasicInformationItem mOwnerInfo = this.mOwnerInfo;
        DataState mDataState = this.mDataState;
        BasicInformationItem mZoningInfo = this.mZoningInfo;
        BasicInformationItem mLocationInfo = this.mLocationInfo;
        BasicInformationItem mParcelInfo = this.mParcelInfo;
        // These defaults stand when an item is null: text, label and error stay null and the
        // has-error flag stays false. The views are then set to these values, not skipped.
        String ownerInfoEditedTextField = null;
        String ownerInfoLabel = null;
        String ownerInfoErrorText = null;
        boolean ownerInfoHasError = false;
        String zoningInfoEditedTextField = null;
        String zoningInfoLabel = null;
        String zoningInfoErrorText = null;
        boolean zoningInfoHasError = false;
        String locationInfoEditedTextField = null;
        String locationInfoLabel = null;
        String locationInfoErrorText = null;
        boolean locationInfoHasError = false;
        String parcelInfoEditedTextField = null;
        String parcelInfoLabel = null;
        String parcelInfoErrorText = null;
        boolean parcelInfoHasError = false;

        // Each item block tests the union of its bits with 0x2000, and each getter runs only when
        // one of its own bits is set. For example, 0x40 alone reads only the owner's edited text,
        // since 0x2021 and 0x2001 do not contain it.
        if ((dirtyFlags & 0x2061L) != 0) {
            if ((dirtyFlags & 0x2021L) != 0) {
                if (mOwnerInfo != null) {
                    // read mOwnerInfo.errorText
                    ownerInfoErrorText = mOwnerInfo.getErrorText();
                }
                // Any non-null error text counts as an error, whatever its content.
                ownerInfoHasError = ownerInfoErrorText != null;
            }
            if ((dirtyFlags & 0x2041L) != 0 && mOwnerInfo != null) {
                // read mOwnerInfo.editedTextField
                ownerInfoEditedTextField = mOwnerInfo.getEditedTextField();
            }
            if ((dirtyFlags & 0x2001L) != 0 && mOwnerInfo != null) {
                // read mOwnerInfo.label
                ownerInfoLabel = mOwnerInfo.getLabel();
            }
        }
        if ((dirtyFlags & 0x2182L) != 0) {
            if ((dirtyFlags & 0x2102L) != 0 && mZoningInfo != null) {
                // read mZoningInfo.editedTextField
                zoningInfoEditedTextField = mZoningInfo.getEditedTextField();
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (mZoningInfo != null) {
                    // read mZoningInfo.errorText
                    zoningInfoErrorText = mZoningInfo.getErrorText();
                }
                zoningInfoHasError = zoningInfoErrorText != null;
            }
            if ((dirtyFlags & 0x2002L) != 0 && mZoningInfo != null) {
                // read mZoningInfo.label
                zoningInfoLabel = mZoningInfo.getLabel();
            }
        }
        if ((dirtyFlags & 0x2604L) != 0) {
            if ((dirtyFlags & 0x2204L) != 0) {
                if (mLocationInfo != null) {
                    // read mLocationInfo.errorText
                    locationInfoErrorText = mLocationInfo.getErrorText();
                }
                locationInfoHasError = locationInfoErrorText != null;
            }
            if ((dirtyFlags & 0x2404L) != 0 && mLocationInfo != null) {
                // read mLocationInfo.editedTextField
                locationInfoEditedTextField = mLocationInfo.getEditedTextField();
            }
            if ((dirtyFlags & 0x2004L) != 0 && mLocationInfo != null) {
                // read mLocationInfo.label
                locationInfoLabel = mLocationInfo.getLabel();
            }
        }
        // 0x3808 is 0x2000, 0x1000, 0x800 and 0x8 combined; the parcel's edited-text bit is the
        // highest per-field bit.
        if ((dirtyFlags & 0x3808L) != 0) {
            if ((dirtyFlags & 0x2808L) != 0) {
                if (mParcelInfo != null) {
                    // read mParcelInfo.errorText
                    parcelInfoErrorText = mParcelInfo.getErrorText();
                }
                parcelInfoHasError = parcelInfoErrorText != null;
            }
            if ((dirtyFlags & 0x3008L) != 0 && mParcelInfo != null) {
                // read mParcelInfo.editedTextField
                parcelInfoEditedTextField = mParcelInfo.getEditedTextField();
            }
            if ((dirtyFlags & 0x2008L) != 0 && mParcelInfo != null) {
                // read mParcelInfo.label
                parcelInfoLabel = mParcelInfo.getLabel();
            }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
                // Runs when bit 0x1000, 0x8 or 0x2000 is set.
                TextViewBindingAdapter.setText(this.inputOne, parcelInfoEditedTextField);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Watchers are attached only on the invalidate-all bit, that is, on the first pass
                // and after invalidateAll, not on each item change. Each passes only the inverse
                // listener, with the before, on and after callbacks null.
                TextViewBindingAdapter.setTextWatcher(this.inputOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEditedTextListener);
                TextViewBindingAdapter.setTextWatcher(this.inputTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEditedTextListener);
                TextViewBindingAdapter.setTextWatcher(this.inputFour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fourthEditedTextListener);
                TextViewBindingAdapter.setTextWatcher(this.inputThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdEditedTextListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                this.inputOneLayout.setHint(parcelInfoLabel);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
                // setRequiredError receives both the error text and the has-error flag derived
                // from it.
                ViewBindingAdapterKt.setRequiredError(this.inputOneLayout, parcelInfoErrorText, parcelInfoHasError);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
                // fetchingVisibility derives the progress bar's visibility from mDataState, which
                // is passed even when null.
                this.mboundView1.setVisibility(BindingConversionUtils.fetchingVisibility(mDataState));
        }
        if ((dirtyFlags & 0x2102L) != 0) {
                TextViewBindingAdapter.setText(this.inputTwo, zoningInfoEditedTextField);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
                this.inputTwoLayout.setHint(zoningInfoLabel);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
                ViewBindingAdapterKt.setRequiredError(this.inputTwoLayout, zoningInfoErrorText, zoningInfoHasError);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
                TextViewBindingAdapter.setText(this.inputFour, locationInfoEditedTextField);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
                this.inputFourLayout.setHint(locationInfoLabel);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
                ViewBindingAdapterKt.setRequiredError(this.inputFourLayout, locationInfoErrorText, locationInfoHasError);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
                TextViewBindingAdapter.setText(this.inputThree, ownerInfoEditedTextField);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
                this.inputThreeLayout.setHint(ownerInfoLabel);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                ViewBindingAdapterKt.setRequiredError(this.inputThreeLayout, ownerInfoErrorText, ownerInfoHasError);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2000. The
     * bit meanings are in the mapping below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOwnerInfo
        flag 1 (0x2L): mZoningInfo
        flag 2 (0x4L): mLocationInfo
        flag 3 (0x8L): mParcelInfo
        flag 4 (0x10L): mDataState
        flag 5 (0x20L): mOwnerInfo.errorText
        flag 6 (0x40L): mOwnerInfo.editedTextField
        flag 7 (0x80L): mZoningInfo.errorText
        flag 8 (0x100L): mZoningInfo.editedTextField
        flag 9 (0x200L): mLocationInfo.errorText
        flag 10 (0x400L): mLocationInfo.editedTextField
        flag 11 (0x800L): mParcelInfo.errorText
        flag 12 (0x1000L): mParcelInfo.editedTextField
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
