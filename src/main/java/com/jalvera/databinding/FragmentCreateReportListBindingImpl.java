/*
 * Binds the created-reports list layout to a CreatedReportsViewModel by pushing its load state, an
 * ObservableField of DataState, into the root StateLayout through StateLayoutKt.applyDataState.
 * setViewModel and changes to that observed field each set a dirty bit and request a rebind.
 * executeBindings reads the bits once, re-registers on the view model's current state field and
 * applies the field's value. The bits are 0x1 for a state field change, 0x2 for a new view model
 * and 0x4 for a full invalidate.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentCreateReportListBindingImpl extends FragmentCreateReportListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Kc, 1);
    }

    public long mDirtyFlags = -1L;
    public final com.jalvera.arch.ui.view.StateLayout stateLayout;

    public FragmentCreateReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the tagged root StateLayout goes in slot 0, and sViewsWithIds places the
        // RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCreateReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the view model's state field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.stateLayout = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the field id BR.a marks the state dirty. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onStateChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelState, int fieldId) {
        if (fieldId == BR.a) {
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState viewModelStateGet = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelState = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel viewModel = mViewModel;

        // Every bit this binding uses falls inside 0x7, so any pending change re-reads the whole
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getLoadState();
                }
                // Keeps slot 0 observing the current state field. With a null view model, null is
                // registered and an earlier field stops delivering changes.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model or its state field is null, and also when the
            // field holds null.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.stateLayout, viewModelStateGet);
        }
    }
}
