/*
 * Binds the subcategories layout and drives its progress bar from the view model's route LiveData.
 * setViewModel sets dirty bit 0x2 and asks for a rebind. executeBindings then calls
 * getRouteLiveData, registers the result as local field 0, and maps the DataResource state to the
 * bar's visibility through fetchingVisibility. When that LiveData emits, onFieldChange routes to
 * onLiveDataChanged, which sets bit 0x1 so the next pass rereads the value. invalidateAll sets bit
 * 0x4, so the first pass runs even with no model set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;

public class FragmentProjecet360SubcategoriesBindingImpl extends FragmentProjecet360SubcategoriesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title TextView goes to slot 2 and RecyclerView to slot 3. Slot 1, the progress bar, is
        // not in this table.
        sViewsWithIds.put(R.id.PO, 2);
        sViewsWithIds.put(R.id.OO, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bits: 0x1 means the route LiveData changed, 0x2 the view model was replaced, 0x4 a full
     * rebind. The field starts at -1L until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public FragmentProjecet360SubcategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentProjecet360SubcategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that executeBindings fills with
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.services.project360.Project360ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.services.project360.Project360ServicesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // After notifying and requesting a rebind, the new model's LiveData is observed only once
        // executeBindings registers it.
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public Project360ServicesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the route LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(MutableLiveData ViewModelRouteLiveData, int fieldId) {
        // Only the BR.a field id counts as a change. Returning true tells the base class to
        // schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Project360ServicesViewModel viewModel = this.viewModel;
        LiveData viewModelRouteLiveData = null;
        DataState viewModelRouteLiveDataState = null;
        DataResource viewModelRouteLiveDataValue = null;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // A null view model leaves the LiveData null, and registering null at slot 0
                    // drops any earlier observation.
                    viewModelRouteLiveData = viewModel.getRouteLiveData();
                }
                // Registration runs on every dirty pass, so swapping view models moves the
                // observer to the new LiveData.
                updateLiveDataRegistration(0, viewModelRouteLiveData);

                // Each step tolerates null: a missing LiveData, value or state leaves
                // fetchingVisibility receiving null.
                viewModelRouteLiveDataValue = (viewModelRouteLiveData != null) ? (DataResource) viewModelRouteLiveData.getValue() : null;

                viewModelRouteLiveDataState = (viewModelRouteLiveDataValue != null) ? viewModelRouteLiveDataValue.getState() : null;

                // For example, the LiveData emits with field id BR.a and onLiveDataChanged sets
                // 0x1. Since 0x1 & 0x7 is nonzero, the value is reread and the visibility
                // recomputed.
                progressBarVisibility = BindingConversionUtils.fetchingVisibility(viewModelRouteLiveDataState);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written only when computed, using the same 0x7 mask.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
