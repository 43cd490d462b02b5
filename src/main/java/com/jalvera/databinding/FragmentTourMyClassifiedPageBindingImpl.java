/*
 * Binds a classified page with an error text, a progress view and a RecyclerView to a page view
 * model. The setter and the state LiveData observer only set bits in mDirtyFlags. executeBindings
 * takes those bits, reads the current DataState and shows the error text on ERROR and the progress
 * view on FETCHING. Item spacing on the list is applied on full invalidation only.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageViewModel;

public class FragmentTourMyClassifiedPageBindingImpl extends FragmentTourMyClassifiedPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no id-only views are mapped. The four slots are the root at 0, the text at 1,
     * the RecyclerView at 2 and the progress view at 3.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView mboundView3;
    /**
     * Bit 0x1 is the state LiveData, 0x2 a new view model and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentTourMyClassifiedPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTourMyClassifiedPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the state LiveData at registration id 0.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TourMyClassifiedPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TourMyClassifiedPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so setting a model always recomputes both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the state LiveData registered in executeBindings; other ids are ignored.
                return onEventChanged((com.jalvera.arch.util.livedata.SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    private boolean onEventChanged(com.jalvera.arch.util.livedata.SingleLiveEvent Event, int fieldId) {
        // Only whole-value changes count; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEventDataStateERROR = false;
        boolean stateEventDataStateFETCHING = false;
        TourMyClassifiedPageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.jalvera.arch.data.DataState> stateEvent = null;
        com.jalvera.arch.data.DataState stateEventGetValue = null;

        // All three bits lead to the same work, so any pending bit causes the state to be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getStateEvent()
                stateEvent = viewModel.getStateEvent();
            }
            // Moves the observer to the current LiveData, or removes it when the model or LiveData
            // is null.
            updateLiveDataRegistration(0, stateEvent);


            if (stateEvent != null) {
                // read viewModel.getStateEvent().getValue()
                stateEventGetValue = stateEvent.getValue();
            }


            // read viewModel.getStateEvent().getValue() == DataState.ERROR
            stateEventDataStateERROR = stateEventGetValue == com.jalvera.arch.data.DataState.ERROR;

            // read viewModel.getStateEvent().getValue() == DataState.FETCHING
            stateEventDataStateFETCHING = stateEventGetValue == com.jalvera.arch.data.DataState.FETCHING;
        }
        // With a null model, LiveData or value, both flags stay false and neither view is told to
        // show. Example: FETCHING gives error false and progress true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(BindingConversionUtils.toVisibility(stateEventDataStateERROR));
            this.mboundView3.setVisibility(BindingConversionUtils.toVisibility(stateEventDataStateFETCHING));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, and neither setViewModel nor the state observer sets it,
            // so the spacing of 16 comes from invalidateAll and is not reapplied on state changes.
            com.jalvera.arch.binding.CommonBindingAdapter.setItemSpacing(this.recyclerView, 16);
        }
    }
}
