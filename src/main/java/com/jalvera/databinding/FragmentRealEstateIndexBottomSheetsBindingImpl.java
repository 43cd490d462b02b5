/*
 * Binds a bottom-sheet layout to a RealEstateIndexBottomSheetsViewModel, copying its city, quarter
 * and town label strings into three text inputs. Setters and observed-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes just the inputs whose own bit, the view-model bit or the
 * invalidate-all bit is set. The three ObservableField labels are registered as local fields 0 to
 * 2, so each later change comes back through onFieldChange with that index.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentRealEstateIndexBottomSheetsBindingImpl extends FragmentRealEstateIndexBottomSheetsBinding  {

    /**
     * null because the layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 4 to 14. Slots 0 to
        // 3 are absent: they are the root and the three TextInputEditText views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Pq, 4);
        sViewsWithIds.put(R.id.Yf, 5);
        sViewsWithIds.put(R.id.R4, 6);
        sViewsWithIds.put(R.id.db, 7);
        sViewsWithIds.put(R.id.kb, 8);
        sViewsWithIds.put(R.id.xx, 9);
        sViewsWithIds.put(R.id.Oa, 10);
        sViewsWithIds.put(R.id.W9, 11);
        sViewsWithIds.put(R.id.VW, 12);
        sViewsWithIds.put(R.id.GH, 13);
        sViewsWithIds.put(R.id.jN, 14);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    /**
     * Collects the layout's 15 views into an array indexed by slot and hands it to the main
     * constructor.
     */
    public FragmentRealEstateIndexBottomSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRealEstateIndexBottomSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in updateRegistration
        // and onFieldChange. Each slot is cast to the type the parent constructor expects, so a
        // layout edit that changes a view's type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clears the tags on the views this binding writes to; setRootTag then ties this binding
        // to the root view.
        this.firstInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x10, which every mask in executeBindings includes, so
        // the first pass fills all three inputs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Bit 0x10 alone already passes the masks 0x19, 0x1a and
     * 0x1c, so any finer bits still pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the flags.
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
     * Returns true only for BR.viewModel; any other id is ignored and returns false. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the next pass reads the new one. Bit 0x8
        // is in all three masks, so replacing the model, even with null, refreshes every input.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 city, 1 quarter, 2 town. Any
        // other index returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuarterLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTownLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCityLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCityLabel, int fieldId) {
        // Only a whole-value change, with fieldId equal to BR._all, sets the city bit and returns
        // true so a rebind is scheduled. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuarterLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelQuarterLabel, int fieldId) {
        // Same rule as the city label, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTownLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTownLabel, int fieldId) {
        // Same rule again, using bit 0x4.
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
        // The flags are copied and cleared in one locked step. A change arriving during the pass
        // therefore sets fresh bits and asks for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityLabelGet = null;
        java.lang.String viewModelTownLabelGet = null;
        com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel viewModel = mViewModel;
        java.lang.String viewModelQuarterLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTownLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuarterLabel = null;

        // 0x1f covers all five bits. With none set, no label is read and none of the writes below
        // run either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the city field changed (0x1), the model was replaced (0x8) or everything
            // was invalidated (0x10). After setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8,
            // so the city text is read. After a quarter-only change the flags are 0x2, and 0x2 &
            // 0x19 = 0, so it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityLabel
                        viewModelCityLabel = viewModel.getCityLabel();
                    }
                    // Called even when the field is null. This moves slot 0's listener off a
                    // previous model's field onto the current one, or drops it.
                    updateRegistration(0, viewModelCityLabel);


                    // With a null model or null field the string stays null, and the input
                    // receives null below.
                    if (viewModelCityLabel != null) {
                        // read viewModel.cityLabel.get()
                        viewModelCityLabelGet = viewModelCityLabel.get();
                    }
            }
            // Same steps for the quarter label, with mask 0x1a (bits 0x2, 0x8 and 0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quarterLabel
                        viewModelQuarterLabel = viewModel.getQuarterLabel();
                    }
                    updateRegistration(1, viewModelQuarterLabel);


                    if (viewModelQuarterLabel != null) {
                        // read viewModel.quarterLabel.get()
                        viewModelQuarterLabelGet = viewModelQuarterLabel.get();
                    }
            }
            // Same steps for the town label, with mask 0x1c (bits 0x4, 0x8 and 0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.townLabel
                        viewModelTownLabel = viewModel.getTownLabel();
                    }
                    updateRegistration(2, viewModelTownLabel);


                    if (viewModelTownLabel != null) {
                        // read viewModel.townLabel.get()
                        viewModelTownLabelGet = viewModelTownLabel.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so an input is set only in a pass that has
        // just read its value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelCityLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelQuarterLabelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelTownLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityLabel
        flag 1 (0x2L): viewModel.quarterLabel
        flag 2 (0x4L): viewModel.townLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
