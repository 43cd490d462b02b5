/*
 * Shows the launch screen's progress view only while the launch view model's data resource is in
 * the LOADING state. Setting the view model, or a change to its observed LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then reads the resource's state and toggles the
 * progress view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class FragmentTourLaunchBindingImpl extends FragmentTourLaunchBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView progressView;

    public FragmentTourLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the ProgressView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTourLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the view model's data LiveData, under local id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[1];
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and passes the 0x7 mask in executeBindings, so the first pass
                // binds the progress view.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setLaunchViewModel((com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLaunchViewModel(com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel LaunchViewModel) {
        this.mViewModel = LaunchViewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 mask, so a new view model, or null, re-reads the data LiveData
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvera.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLaunchViewModelDataLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLaunchViewModelDataLiveData(androidx.lifecycle.LiveData LaunchViewModelDataLiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and leaves
        // the flags as they were.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData launchViewModelDataLiveData = null;
        com.jalvera.arch.data.DataResource launchViewModelDataLiveDataValue = null;
        boolean launchViewModelDataLiveDataComJalveraArchDataDataStateLOADING = false;
        com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel launchViewModel = mViewModel;
        com.jalvera.arch.data.DataState launchViewModelDataLiveDataValueGetState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (launchViewModel != null) {
                        launchViewModelDataLiveData = launchViewModel.getDataLiveData();
                    }
                    // With a null view model this passes null, dropping any observer on a previous
                    // view model's LiveData.
                    updateLiveDataRegistration(0, launchViewModelDataLiveData);

                    if (launchViewModelDataLiveData != null) {
                        launchViewModelDataLiveDataValue = (com.jalvera.arch.data.DataResource) launchViewModelDataLiveData.getValue();
                    }

                    if (launchViewModelDataLiveDataValue != null) {
                        launchViewModelDataLiveDataValueGetState = launchViewModelDataLiveDataValue.getState();
                    }

                        // A null anywhere along view model, LiveData, value or state leaves this
                        // false; for example, a state of LOADING gives true and any other state
                        // gives false.
                        launchViewModelDataLiveDataComJalveraArchDataDataStateLOADING = (launchViewModelDataLiveDataValueGetState) == (com.jalvera.arch.data.DataState.LOADING);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both checks use the same 0x7 mask, so any dirty bit re-applies the visibility.
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.progressView, launchViewModelDataLiveDataComJalveraArchDataDataStateLOADING);
        }
    }
    /* dirty flags
        0x1L: launchViewModel.data
        0x2L: viewModel
        0x4L: all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
