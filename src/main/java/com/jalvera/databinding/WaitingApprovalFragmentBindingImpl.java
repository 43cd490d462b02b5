/*
 * Binds a WaitingApprovalViewModel's two observable string fields to the layout: descriptionField
 * fills descriptionText and titleField fills statusText. Dirty bits are set by setViewModel, by
 * the field listeners through onFieldChange, and by invalidateAll. Each pass of executeBindings
 * takes and clears the bits under the object lock. It then re-reads and re-registers each field
 * whose own bit or the model bit is set, and sets only those texts. The submit button and icon
 * image are only located, never bound.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class WaitingApprovalFragmentBindingImpl extends WaitingApprovalFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the five-slot bindings array hold the views with these ids, which
        // become iconImage and submitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v20, 3);
        sViewsWithIds.put(R.id.tb, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WaitingApprovalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WaitingApprovalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 watches descriptionField and slot 1 watches
        // titleField.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both 0xd and 0xe, so a full invalidation refreshes both
                // texts and re-registers both fields.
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
        // Any other id returns false so the caller can tell the variable was not consumed.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel ViewModel) {
        // Bit 0x4 makes the next pass fetch both fields from the new model, which also moves the
        // field listeners off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a rebind is needed; ids other than 0 and 1 fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onDescriptionFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDescriptionFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionField, int fieldId) {
        // Only a change reported under the property id BR.a marks the text dirty; other property
        // ids on the field are ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock means a change arriving during this pass sets a new bit and
            // causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionFieldGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

        // 0xd is bits 0x1, 0x4 and 0x8. A description change alone (0x1) passes this test but
        // fails the 0xe test below, so statusText is not touched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.descriptionField
                    viewModelDescriptionField = viewModel.getDescriptionField();
                }
                // Moves the slot 0 listener to the field just read. When the model is null the
                // slot holds no field, the string stays null and the text is set to null.
                updateRegistration(0, viewModelDescriptionField);


                if (viewModelDescriptionField != null) {
                    // read ViewModel.descriptionField.get()
                    viewModelDescriptionFieldGet = viewModelDescriptionField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.titleField
                    viewModelTitleField = viewModel.getTitleField();
                }
                // Slot 1 follows the current titleField the same way, so its later changes arrive
                // in onTitleFieldChanged.
                updateRegistration(1, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read ViewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionField
        flag 1 (0x2L): viewModel.titleField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
