/*
 * Binds the expertise bottom sheet. It writes the view model's city and town labels into the two
 * edit texts and keeps watching both labels so that later changes show up. Dirty bits: 0x1 means
 * the city label changed, 0x2 the town label, 0x4 the view model, and 0x8 a full invalidation.
 * onFieldChange sets the label bits from observable callbacks. executeBindings takes and clears
 * the bits, re-reads only the affected labels, re-registers their observers and sets the matching
 * text.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentVehicleExpertiseBottomSheetsBindingImpl extends FragmentVehicleExpertiseBottomSheetsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 come from these ids. Slots 1 and 2 are the tagged city and town edit
        // texts.
        sViewsWithIds.put(R.id.imageView48, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.backgroundPlaceholderImageView, 5);
        sViewsWithIds.put(R.id.closeImageView, 6);
        sViewsWithIds.put(R.id.descriptionTextView, 7);
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.cityLayout, 10);
        sViewsWithIds.put(R.id.townLayout, 11);
        sViewsWithIds.put(R.id.okButton, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentVehicleExpertiseBottomSheetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root FrameLayout, 1 and 2 for the edit texts, and 3 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleExpertiseBottomSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration 0 for the city label and registration 1
        // for the town label.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.cityEditText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.townEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xf, 0xd and 0xe checks, so both labels are re-read and
                // re-registered.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-reads both labels and moves
            // both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index passed to updateRegistration: 0 is the city label
        // and 1 is the town label. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> CityLabel, int fieldId) {
        // Only a change reported as BR._all, which is how a whole-value change is reported, marks
        // the label dirty. Returning true tells the base class to schedule a rebind, while other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> TownLabel, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel viewModel = mViewModel;
        java.lang.String viewModelCityLabelGet = null;
        java.lang.String viewModelTownLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTownLabel = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only the town label changed, the flags are 0x2,
            // 0x2 & 0xd is 0, and the city is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelCityLabel = viewModel.getCityLabel();
                    }
                    // Points registration 0 at the current city field so its later changes reach
                    // onFieldChange. A null field leaves that registration with no observed field.
                    updateRegistration(0, viewModelCityLabel);


                    if (viewModelCityLabel != null) {
                        // A null field leaves the text null.
                        viewModelCityLabelGet = viewModelCityLabel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelTownLabel = viewModel.getTownLabel();
                    }
                    // Points registration 1 at the current town field, in the same way as the city
                    // label.
                    updateRegistration(1, viewModelTownLabel);


                    if (viewModelTownLabel != null) {
                        viewModelTownLabelGet = viewModelTownLabel.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is set only from a freshly read value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCityLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.townEditText, viewModelTownLabelGet);
        }
    }
    /**
     * It starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x8.
     */
    public  long mDirtyFlags = -1L;
}
