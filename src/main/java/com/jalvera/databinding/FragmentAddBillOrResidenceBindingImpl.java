/*
 * Keeps the two radio-button labels in step with the view model's bill and residence
 * ObservableField<String> values, and sets an HTML description once. Changes arrive through
 * setViewModel (bit 0x4) or through onFieldChange when a registered field fires (bits 0x1 and
 * 0x2), and a true return there lets ViewDataBinding schedule the rebind. executeBindings re-reads
 * both fields from the current model and re-registers them in slots 0 and 1. It updates only the
 * views whose masks meet the dirty bits, and bit 0x8 forces everything.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceViewModel;

public class FragmentAddBillOrResidenceBindingImpl extends FragmentAddBillOrResidenceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.EW, 4);
        sViewsWithIds.put(R.id.vv, 5);
        sViewsWithIds.put(R.id.C3, 6);
        sViewsWithIds.put(R.id.p3, 7);
        sViewsWithIds.put(R.id.IO, 8);
        sViewsWithIds.put(R.id.HO, 9);
        sViewsWithIds.put(R.id.Oc, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAddBillOrResidenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root, slots 1 to 3 are the bound views not in sViewsWithIds,
        // and slots 4 to 10 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAddBillOrResidenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for the billField registration and one for
        // residenceField.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Binding tags are cleared on the root and the three views this class writes to; the views
        // looked up only by id keep theirs.
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billOption.setTag(null);
        this.residenceOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so this single bit drives a
                // complete pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((AddBillOrResidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBillOrResidenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new model refreshes both labels and
            // moves both registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for billField and 1 for
        // residenceField. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onBillFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onResidenceFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBillFieldChanged(androidx.databinding.ObservableField<java.lang.String> Billfield, int fieldId) {
        switch (fieldId) {
            // Only property id BR.a marks the bill label dirty and returns true; other property
            // ids are ignored.
            case BR.a: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onResidenceFieldChanged(androidx.databinding.ObservableField<java.lang.String> Residencefield, int fieldId) {
        switch (fieldId) {
            // Same rule as the bill field, setting bit 0x2 so that only the residence label is
            // refreshed.
            case BR.a: {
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
            // The flags are snapshotted and zeroed under the lock, so a field change during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billFieldAndroidTextString = null;
        java.lang.String billFieldGet = null;
        java.lang.String residenceFieldAndroidTextString = null;
        java.lang.String residenceFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> billField = null;
        com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> residenceField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8: a changed bill value, a new model or a full pass.
            // For example, dirty 0x2 gives 0x2 & 0xd = 0, so the bill label is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billField
                        billField = viewModel.getBillField();
                    }
                    // Called even when billField is null, so slot 0 always tracks the current
                    // model's field rather than keeping the previous one.
                    updateRegistration(0, billField);


                if (billField != null) {
                    // read viewModel.billField.get()
                    billFieldGet = billField.get();
                }


                    // read androidx.databinding.ObservableField<T>.get()
                    billFieldAndroidTextString = billFieldGet;
            }
            // 0xe covers bits 0x2, 0x4 and 0x8, the residence counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.residenceField
                        residenceField = viewModel.getResidenceField();
                    }
                    updateRegistration(1, residenceField);


                if (residenceField != null) {
                    // read viewModel.residenceField.get()
                    residenceFieldGet = residenceField.get();
                }


                    // read androidx.databinding.ObservableField<T>.get()
                    residenceFieldAndroidTextString = residenceFieldGet;
            }
        }
        // The description depends on no variable, so it is set only on a full pass. The string
        // resource is parsed as HTML before it is set.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, android.text.Html.fromHtml(descriptionText.getResources().getString(R.string.Bc)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billOption, billFieldAndroidTextString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residenceOption, residenceFieldAndroidTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billField
        flag 1 (0x2L): residenceField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
