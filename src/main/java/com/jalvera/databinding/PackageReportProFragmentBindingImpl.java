/*
 * Binds the Pro package report fragment to PackageReportViewModelPro. setViewModel or
 * invalidateAll sets dirty bits, and executeBindings turns them into work. It re-reads the view
 * model's loadState and period ObservableFields and registers listeners on them. When either field
 * changes, onFieldChange sets that field's bit and the binding reruns. Load state drives the root
 * StateLayout, and the period value fills two text views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;

public class PackageReportProFragmentBindingImpl extends PackageReportProFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Listed ids take slots 3 to 7; slots 0 to 2 (root StateLayout, summary, period) are found
        // by tag, and their tags are cleared after construction.
        sViewsWithIds.put(R.id.Kc, 3);
        sViewsWithIds.put(R.id.z7, 4);
        sViewsWithIds.put(R.id.B7, 5);
        sViewsWithIds.put(R.id.UB, 6);
        sViewsWithIds.put(R.id.vJ, 7);
    }
    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;

    public PackageReportProFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, matching the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PackageReportProFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is loadState and slot 1 is period; these indexes must match the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.period.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" (all) flag; it falls inside both the 0xd and 0xe masks, so the
                // first pass fills every view.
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
        // BR.L4 is the only accepted variable; other ids return false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loadState, 1 for period.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadState((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onChangeViewModelPeriod((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelLoadState, int fieldId) {
        // Only a change reported with id BR.a marks the field dirty; a true result lets the
        // superclass schedule a rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period> ViewModelPeriod, int fieldId) {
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
            // Copying and clearing under the lock lets changes made during binding set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPeriodDataGetValue = null;
        java.lang.String periodAndroidStringDrViewModelPeriodDataGetValue = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelLoadState = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period> viewModelPeriod = null;
        com.jalvera.model.report.base.entity.Period viewModelPeriodData = null;
        PackageReportViewModelPro viewModel = mViewModel;
        com.jalvera.arch.data.DataState viewModelLoadStateData = null;

        // 0xf covers all four flags, so any pending change enters here.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3 (loadState, viewModel, all); a lone period change (0x2)
            // skips this block, since 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadState
                        viewModelLoadState = viewModel.getLoadStateField();
                    }
                    // Registration runs even when the field is null; the null case drops the
                    // listener left on slot 0 by an earlier view model.
                    updateRegistration(0, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read ViewModel.loadState.data
                        viewModelLoadStateData = viewModelLoadState.get();
                    }
            }
            // 0xe is flags 1, 2 and 3 (period, viewModel, all); a lone loadState change (0x1) does
            // not enter, since 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.period
                        viewModelPeriod = viewModel.getPeriodField();
                    }
                    updateRegistration(1, viewModelPeriod);


                    if (viewModelPeriod != null) {
                        // read ViewModel.period.data
                        viewModelPeriodData = viewModelPeriod.get();
                    }


                    if (viewModelPeriodData != null) {
                        // read ViewModel.period.data.value
                        viewModelPeriodDataGetValue = viewModelPeriodData.getValue();
                    }


                    // The format runs even when the period or its value is null, so R.string.dr
                    // receives a null argument in that case.
                    periodAndroidStringDrViewModelPeriodDataGetValue = String.format(this.period.getResources().getString(R.string.dr), viewModelPeriodDataGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // applyDataState may receive null when there is no view model or the field holds no
            // value.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelLoadStateData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The period view gets the formatted string, and summary gets the raw value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, periodAndroidStringDrViewModelPeriodDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, viewModelPeriodDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.period
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
