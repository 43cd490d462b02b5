/*
 * Concrete binding for the performance report fragment. It maps the inflated view tree into fields
 * and records which view-model values changed as bits in mDirtyFlags. setViewModel and the three
 * observable-field callbacks only set bits and request a rebind. executeBindings later snapshots
 * and clears those bits, re-registers listeners on the view model's observable fields, reads their
 * current values and updates the state layout and two text views. Every access to mDirtyFlags is
 * synchronized on this instance, so a setter and a rebind never interleave their read-modify-write
 * of the mask.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class PerformanceReportFragmentBindingImpl extends PerformanceReportFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 6 in the bindings
        // array; slots 0 to 2 are the root and the two text views that receive expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.spacerView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;

    public PerformanceReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and fills a 7-element array, the root plus six views, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PerformanceReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching local field
        // ids 0 to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        // The tags are cleared once the views have been located, so they stay free for other uses.
        this.mboundView0.setTag(null);
        this.valueTextView.setTag(null);
        this.userMobileTextView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the 'all' bit; it is part of every mask in executeBindings (0x19, 0x1a,
                // 0x1c), so each view is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model re-reads the loading state,
            // the selected user and the date range together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the loading state, 1 the
        // selected user filter, 2 the date range text. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onUserFilterChanged((androidx.databinding.ObservableField<com.jalvera.model.report.performance.response.UserFilterItem>) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelLoadingState, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField.set sends) marks the
        // view dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserFilterChanged(androidx.databinding.ObservableField<com.jalvera.model.report.performance.response.UserFilterItem> viewModelSelectedUserFilter, int fieldId) {
        // Same rule as onStateChanged, but it sets bit 0x2, which only the user mobile text
        // depends on.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDateRangeText, int fieldId) {
        // Same rule again with bit 0x4, which only the value text depends on.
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDateRangeTextGet = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelLoadingState = null;
        com.jalvera.model.report.performance.response.UserFilterItem viewModelSelectedUserFilterGet = null;
        java.lang.String viewsetTextViewModelSelectedUserFilterUserMobileDisplayName = null;
        com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDateRangeText = null;
        com.jalvera.arch.data.DataState viewModelLoadingStateGet = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.performance.response.UserFilterItem> viewModelSelectedUserFilter = null;

        // 0x1f covers every bit this binding uses; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero, so the
            // loading state is read. A lone loading-state change (0x1) also enters this branch,
            // but a selected-user change (0x2) does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Called even when the field is null, so a listener left on a previous view
                    // model's field is dropped.
                    updateRegistration(0, viewModelLoadingState);


                    // With no view model or no field the state stays null, and null is what
                    // applyDataState receives.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUserFilter
                        viewModelSelectedUserFilter = viewModel.getSelectedUserFilter();
                    }
                    updateRegistration(1, viewModelSelectedUserFilter);


                    if (viewModelSelectedUserFilter != null) {
                        // read viewModel.selectedUserFilter.get()
                        viewModelSelectedUserFilterGet = viewModelSelectedUserFilter.get();
                    }


                    // A null filter field or null item leaves the name null, and that null is
                    // passed to setText.
                    if (viewModelSelectedUserFilterGet != null) {
                        // read viewModel.selectedUserFilter.get().userMobileDisplayName
                        viewsetTextViewModelSelectedUserFilterUserMobileDisplayName = viewModelSelectedUserFilterGet.getUserMobileDisplayName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRangeText
                        viewModelDateRangeText = viewModel.getDateRangeText();
                    }
                    updateRegistration(2, viewModelDateRangeText);


                    if (viewModelDateRangeText != null) {
                        // read viewModel.dateRangeText.get()
                        viewModelDateRangeTextGet = viewModelDateRangeText.get();
                    }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read, so an unchanged value is not pushed again.
        if ((dirtyFlags & 0x19L) != 0) {

            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, viewModelDateRangeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMobileTextView, viewsetTextViewModelSelectedUserFilterUserMobileDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.selectedUserFilter
        flag 2 (0x4L): viewModel.dateRangeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
