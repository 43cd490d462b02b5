/*
 * Drives the store business information screen's root StateLayout from the view model's loading
 * state. setViewModel and changes to the observed field raise dirty bits and request a rebind.
 * executeBindings takes and clears them, re-reads the loading-state field, moves its listener onto
 * that field and passes the value to applyDataState. Any set bit triggers the full re-read,
 * because only one value is bound.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationViewModel;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.arch.ui.view.StateLayoutKt;

public class StoreBusinessInformationFragmentBindingImpl extends StoreBusinessInformationFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The recycler view is found by id at slot 1; the root at slot 0 is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Kc, 1);
    }
    public long mDirtyFlags = -1L;
    public final StateLayout mboundView0;

    public StoreBusinessInformationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StoreBusinessInformationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the loading state, registered at local field id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the loading state changed, 0x2 a new view model and 0x4 a full
                // rebind; all three lie in the 0x7 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((StoreBusinessInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StoreBusinessInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableField ViewModelField, int fieldId) {
        // Only whole-value changes (BR._all) mark the field dirty; other ids return false.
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
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change that arrives during binding
            // leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreBusinessInformationViewModel viewModel = this.viewModel;
        DataState viewModelDataState = null;

        if ((dirtyFlags & 0x7L) != 0L) {
            // A null view model gives no field and a null state. For example, setViewModel sets
            // 0x2, so this branch reads the new model's loading state and registers on it.
            ObservableField viewModelDataStateField = viewModel != null ? viewModel.getLoadingState() : null;
            updateRegistration(0, viewModelDataStateField);
            if (viewModelDataStateField != null) {
                viewModelDataState = (DataState) viewModelDataStateField.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // applyDataState receives null when there is no view model or no state.
            StateLayoutKt.applyDataState(this.mboundView0, viewModelDataState);
        }
    }
}
