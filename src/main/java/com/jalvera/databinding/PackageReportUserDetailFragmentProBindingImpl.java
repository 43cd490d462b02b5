/*
 * Binds the Pro user-detail report screen to PackageReportViewModelPro. On each pass,
 * executeBindings reads three ObservableFields from the view model: userBreakDown, loadState and
 * period. It registers listeners on them in slots 0 to 2, so a change in any of them sets a dirty
 * bit through onFieldChange and triggers another pass. Period and user name are formatted into
 * text views, and load state drives the root StateLayout. Each dirty mask limits work to the views
 * whose inputs changed.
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

public class PackageReportUserDetailFragmentProBindingImpl extends PackageReportUserDetailFragmentProBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Listed ids take slots 4 to 11; slots 0 to 3 (root, textView23, textView24, summary) are
        // located by tag and have their tags cleared below.
        sViewsWithIds.put(R.id.Kc, 4);
        sViewsWithIds.put(R.id.z7, 5);
        sViewsWithIds.put(R.id.MA, 6);
        sViewsWithIds.put(R.id.bE, 7);
        sViewsWithIds.put(R.id.cT, 8);
        sViewsWithIds.put(R.id.Xf, 9);
        sViewsWithIds.put(R.id.zD, 10);
        sViewsWithIds.put(R.id.DJ, 11);
    }
    @NonNull
    public final com.jalvera.arch.ui.view.StateLayout mboundView0;

    public PackageReportUserDetailFragmentProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PackageReportUserDetailFragmentProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is userBreakDown, 1 is loadState and 2 is period; these must match
        // updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" (all) flag and is included in the 0x1d, 0x1c and 0x1a masks,
                // so the first pass updates every bound view.
                mDirtyFlags = 0x10L;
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
            // Bit 0x8 appears in all three masks, so a new view model re-reads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch dispatches by the slot passed to updateRegistration; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBreakDown((androidx.databinding.ObservableField<com.jalvera.model.report.store.productusage.response.UserBreakDownPackage>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 2 :
                return onChangeViewModelPeriod((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserBreakDown(androidx.databinding.ObservableField<com.jalvera.model.report.store.productusage.response.UserBreakDownPackage> ViewModelUserBreakDown, int fieldId) {
        // Only change id BR.a counts; a true result asks the superclass to schedule a rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period> ViewModelPeriod, int fieldId) {
        if (fieldId == BR.a) {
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPeriodDataGetValue = null;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelLoadState = null;
        java.lang.String userBreakDownDataGetUserName = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.Period> viewModelPeriod = null;
        androidx.databinding.ObservableField<com.jalvera.model.report.store.productusage.response.UserBreakDownPackage> viewModelUserBreakDown = null;
        PackageReportViewModelPro viewModel = mViewModel;
        com.jalvera.arch.data.DataState viewModelLoadStateData = null;
        com.jalvera.model.report.base.entity.Period viewModelPeriodData = null;
        java.lang.String periodAndroidStringCrViewModelPeriodDataGetValueUserBreakDownDataGetUserName = null;
        java.lang.String detailAndroidStringFrViewModelPeriodDataGetValue = null;
        com.jalvera.model.report.store.productusage.response.UserBreakDownPackage userBreakDownData = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is flags 0, 2, 3 and 4; both fields are read together because textView24 needs
            // the period value and the user name.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userBreakDown
                        viewModelUserBreakDown = viewModel.getUserField();
                        // read ViewModel.period
                        viewModelPeriod = viewModel.getPeriodField();
                    }
                    updateRegistration(0, viewModelUserBreakDown);
                    // Both listeners are re-registered on each pass through this block; a null
                    // field clears the slot's earlier listener.
                    updateRegistration(2, viewModelPeriod);


                    if (viewModelUserBreakDown != null) {
                        // read ViewModel.userBreakDown.data
                        userBreakDownData = viewModelUserBreakDown.get();
                    }
                    if (viewModelPeriod != null) {
                        // read ViewModel.period.data
                        viewModelPeriodData = viewModelPeriod.get();
                    }


                    if (userBreakDownData != null) {
                        // read ViewModel.userBreakDown.data.userName
                        userBreakDownDataGetUserName = userBreakDownData.getUserName();
                    }
                    if (viewModelPeriodData != null) {
                        // read ViewModel.period.data.value
                        viewModelPeriodDataGetValue = viewModelPeriodData.getValue();
                    }


                    // Built whenever this block runs, even with null parts, for example after a
                    // user change (0x1): 0x1 & 0x1d = 1.
                    periodAndroidStringCrViewModelPeriodDataGetValueUserBreakDownDataGetUserName = String.format(this.textView24.getResources().getString(R.string.cr), viewModelPeriodDataGetValue, userBreakDownDataGetUserName);
                    // 0x1c leaves out flag 0, so a lone user change (0x1 & 0x1c = 0) does not
                    // rebuild the R.string.fr text.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        detailAndroidStringFrViewModelPeriodDataGetValue = String.format(this.summary.getResources().getString(R.string.fr), viewModelPeriodDataGetValue);
                    }
            }
            // 0x1a is flags 1, 3 and 4; a period change (0x4 & 0x1a = 0) leaves the state layout
            // alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadState
                        viewModelLoadState = viewModel.getLoadStateField();
                    }
                    updateRegistration(1, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read ViewModel.loadState.data
                        viewModelLoadStateData = viewModelLoadState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // May receive a null state when there is no view model or the field is empty.
            com.jalvera.arch.ui.view.StateLayoutKt.applyDataState(this.mboundView0, viewModelLoadStateData);
        }
        // Uses the same 0x1c mask as the string's computation, so summary is never set from an
        // unbuilt null string.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, detailAndroidStringFrViewModelPeriodDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelPeriodDataGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs under 0x1d, the mask that rebuilt this string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, periodAndroidStringCrViewModelPeriodDataGetValueUserBreakDownDataGetUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userBreakDown
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.period
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
