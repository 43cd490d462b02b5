/*
 * Concrete binding for the package report detail screen that watches two observable fields on the
 * view model. The load state drives the root StateLayout, and the period's value fills three
 * labels. Bits in mDirtyFlags record what changed: 0x1 for load state contents, 0x2 for period
 * contents, 0x4 for a new view model and 0x8 to rebind everything. executeBindings re-registers
 * listeners on the current fields in slots 0 and 1, so a set() on either field calls onFieldChange
 * and marks only its own bit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.arch.ui.view.StateLayoutKt;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;
import com.jalvera.model.report.base.entity.Period;

public class PackageReportDetailFragmentProBindingImpl extends PackageReportDetailFragmentProBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 4);
        sViewsWithIds.put(R.id.z7, 5);
        sViewsWithIds.put(R.id.MA, 6);
        sViewsWithIds.put(R.id.bE, 7);
        sViewsWithIds.put(R.id.cT, 8);
        sViewsWithIds.put(R.id.Xf, 9);
        sViewsWithIds.put(R.id.zD, 10);
        sViewsWithIds.put(R.id.FK, 11);
        sViewsWithIds.put(R.id.AJ, 12);
    }
    public final StateLayout mboundView0;

    public PackageReportDetailFragmentProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root StateLayout at 0, the value, start and end labels at 1 to 3,
        // and nine views found by id at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PackageReportDetailFragmentProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the listener slots used for loadStateField and
        // periodField.
        super(bindingComponent, root, 2
            , (CardView) bindings[5]
            , (LinearLayout) bindings[4]
            , (View) bindings[9]
            , (NestedScrollView) bindings[6]
            , (DefaultPieChart) bindings[10]
            , (CardView) bindings[7]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startLabel.setTag(null);
        this.endLabel.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((PackageReportViewModelPro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PackageReportViewModelPro ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so a new model refreshes the state
            // layout and all three labels in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public PackageReportViewModelPro getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableField<DataState>) object, fieldId);
            case 1 :
                return onPeriodChanged((ObservableField<Period>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableField<DataState> ViewModelLoadStateField, int fieldId) {
        // Only BR.a marks the field dirty. It sets 0x1, which lies in 0xd but not in 0xe, so a
        // state change reruns applyDataState and leaves the labels alone.
        if (fieldId == BR.a) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onPeriodChanged(ObservableField<Period> ViewModelPeriodField, int fieldId) {
        // Sets 0x2, which lies in 0xe but not in 0xd, so a new period rewrites the three labels
        // without touching the state layout.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DataState> viewModelLoadStateField = null;
        DataState viewModelLoadStateFieldGet = null;
        String viewModelPeriodFieldGetValue = null;
        String endLabelFormattedText = null;
        String startLabelFormattedText = null;
        ObservableField<Period> viewModelPeriodField = null;
        Period viewModelPeriodFieldGet = null;

        // With a null model both fields stay null and both slots are registered with null.
        // applyDataState then gets a null state, valueText gets null, and the two formatted labels
        // get their format strings filled with a null argument.
        PackageReportViewModelPro viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStateField
                        viewModelLoadStateField = viewModel.getLoadStateField();
                    }
                    // Registering on every pass moves the slot 0 listener to whatever field the
                    // current model returns, so the old field of a replaced model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelLoadStateField);


                    if (viewModelLoadStateField != null) {
                        // read viewModel.loadStateField.get()
                        viewModelLoadStateFieldGet = viewModelLoadStateField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodField
                        viewModelPeriodField = viewModel.getPeriodField();
                    }
                    updateRegistration(1, viewModelPeriodField);


                    if (viewModelPeriodField != null) {
                        // read viewModel.periodField.get()
                        viewModelPeriodFieldGet = viewModelPeriodField.get();
                    }


                    if (viewModelPeriodFieldGet != null) {
                        // read viewModel.periodField.get().getValue()
                        viewModelPeriodFieldGetValue = viewModelPeriodFieldGet.getValue();
                    }
                // Each label reads its format string through its own resources and fills it with
                // the same period value; valueText shows that value unformatted.
                endLabelFormattedText = String.format(endLabel.getResources().getString(R.string.ar), viewModelPeriodFieldGetValue);
                startLabelFormattedText = String.format(startLabel.getResources().getString(R.string.br), viewModelPeriodFieldGetValue);
            }
        }
        // This block is tested separately from the 0xe block below, so a pass caused only by 0x1
        // or only by 0x2 touches just one group of views.
        if ((dirtyFlags & 0xdL) != 0) {
            StateLayoutKt.applyDataState(this.mboundView0, viewModelLoadStateFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.startLabel, startLabelFormattedText);
            TextViewBindingAdapter.setText(this.endLabel, endLabelFormattedText);
            TextViewBindingAdapter.setText(this.valueText, viewModelPeriodFieldGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
