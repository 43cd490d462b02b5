/*
 * Binds a layout holding an included state-item binding and a container FrameLayout to a
 * BuyerReportContainerViewModel. The view model's createMode ObservableBoolean sets the visibility
 * of the included layout's root, and the view model itself is passed down to the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the included binding as well,
 * and every bindings pass ends by running the child's bindings. Flag 0x1 marks a createMode
 * change, 0x2 a change reported by the included binding, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel;

public class ActivityRealEstateAnalysisContainerBindingImpl extends ActivityRealEstateAnalysisContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 holds a ConstraintLayout, 1 is the layout R.layout.Hh included inside
        // slot 0 under the name real_estate_state_item, and 2 is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"real_estate_state_item"},
            new int[] {1},
            new int[] {R.layout.Hh});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.am is looked up by id into slot 2, which the constructor passes on as container.
        sViewsWithIds.put(R.id.am, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRealEstateAnalysisContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRealEstateAnalysisContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields are watched: 0 is the view model's createMode and 1 is the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvera.databinding.RealEstateStateItemBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.realEstateStateItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from all ones at construction; this replaces it with exactly 0x8, and the
                // next line invalidates the child too, so a full rebind reaches both layouts.
                mDirtyFlags = 0x8L;
        }
        realEstateStateItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone also counts, even when this binding's own
        // flags are zero.
        if (realEstateStateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.L4 is accepted; a non-null value that is not a BuyerReportContainerViewModel
        // fails the cast.
        if (BR.L4 == variableId) {
            setViewModel((BuyerReportContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyerReportContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateItem((com.jalvera.databinding.RealEstateStateItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCreateMode(androidx.databinding.ObservableBoolean ViewModelCreateMode, int fieldId) {
        // Only a change reported with field id BR.a marks flag 0x1; any other id returns false.
        if (fieldId == BR.a) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, a bit that neither mask in executeBindings tests, so it only makes
     * hasPendingBindings return true here.
     */
    public final boolean onChangeStateItem(com.jalvera.databinding.RealEstateStateItemBinding StateItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding as well, so both bindings use the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        realEstateStateItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModel1ViewModelCreateModeGet = false;
        com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCreateMode = null;

        // Mask 0xd covers flags 0x1, 0x4 and 0x8. Example: after setViewModel the flags are 0x4,
        // so createMode is read again, the field-0 watch moves to it and its value is applied; a
        // createMode flip alone (0x1) does the same.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.createMode
                    viewModelCreateMode = viewModel.getCreateMode();
                }
                // Registering again, even with null, drops the watch on the previous view model's
                // flag, so its later changes no longer mark this binding.
                updateRegistration(0, viewModelCreateMode);


                // With no view model or no createMode the value stays false, and false is what
                // setVisible receives.
                if (viewModelCreateMode != null) {
                    // read ViewModel.createMode.get()
                    viewModel1ViewModelCreateModeGet = viewModelCreateMode.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.realEstateStateItem.getRoot(), viewModel1ViewModelCreateModeGet);
        }
        // Mask 0xc skips a createMode-only change: the included binding gets the view model again
        // only when it was replaced or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.realEstateStateItem.setViewModel(viewModel);
        }
        // Runs the included binding's pending work at the end of every pass, after its view model
        // was set above.
        executeBindingsOn(realEstateStateItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.createMode
        flag 1 (0x2L): stateItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
