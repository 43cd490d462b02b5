/*
 * Keeps the views of one layout in step with a single view model through dirty-flag bits, and
 * drives two included layouts as child bindings. setViewModel and four observable callbacks set
 * bits in mDirtyFlags. executeBindings copies and clears them, re-reads the response, loading
 * state and pie entries as their masks require, and updates visibilities, texts, the pie chart and
 * one child. It then runs both children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to both children, so parent and children are refreshed,
 * checked and tied to a lifecycle together.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.market.MarketReportViewModel;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;
import com.jalvera.arch.ui.view.chart.DefaultPieChartKt;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.base.entity.LoadDemographicsReport;
import com.jalvera.model.report.store.market.response.LoadGeneralMarketReport;
import com.jalvera.model.report.store.market.response.MarketReportResponse;

import java.util.List;

public class MarketReportFragmentBindingImpl extends MarketReportFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots. The view in slot 0 holds the layout bound into slot 7, and the view in slot 4
        // holds the one bound into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_loading_default"},
            new int[] {7},
            new int[] {R.layout.we});
        sIncludes.setIncludes(4, 
            new String[] {"demographic_report_chart_graphs"},
            new int[] {8},
            new int[] {R.layout.O5});
        // Maps the remaining views, found by id alone, to bindings slots 9 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z7, 9);
        sViewsWithIds.put(R.id.Xf, 10);
        sViewsWithIds.put(R.id.sT, 11);
        sViewsWithIds.put(R.id.lT, 12);
        sViewsWithIds.put(R.id.sn, 13);
        sViewsWithIds.put(R.id.cp, 14);
        sViewsWithIds.put(R.id.SS, 15);
        sViewsWithIds.put(R.id.xc, 16);
        sViewsWithIds.put(R.id.tn, 17);
        sViewsWithIds.put(R.id.dp, 18);
        sViewsWithIds.put(R.id.TS, 19);
        sViewsWithIds.put(R.id.yc, 20);
        sViewsWithIds.put(R.id.rn, 21);
        sViewsWithIds.put(R.id.bp, 22);
        sViewsWithIds.put(R.id.RS, 23);
        sViewsWithIds.put(R.id.wc, 24);
        sViewsWithIds.put(R.id.mT, 25);
        sViewsWithIds.put(R.id.hm, 26);
        sViewsWithIds.put(R.id.ke, 27);
    }
    // views
    public final FrameLayout mboundView2;
    /**
     * Child bindings of the two included layouts. They keep their own dirty flags, which is why
     * the parent forwards invalidation, pending checks, the lifecycle owner and binding passes to
     * them.
     */
    public final LayoutContentLoadingDefaultBinding mboundView21;
    public final ConstraintLayout mainViewInclude;
    public final DemographicReportChartGraphsBinding mboundView81;

    public MarketReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public MarketReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots: the response, the loading state, the pie entries and the
        // demographics object, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (CardView) bindings[9]
            , (LinearLayoutCompat) bindings[24]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[27]
            , (View) bindings[10]
            , (FrameLayout) bindings[26]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (DefaultPieChart) bindings[6]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[11]
            );
        this.contentView.setTag(null);
        this.mboundView21 = (LayoutContentLoadingDefaultBinding) bindings[7];
        // setContainedBinding registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView2 = (FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mainViewInclude = (ConstraintLayout) bindings[4];
        this.mainViewInclude.setTag(null);
        this.mboundView81 = (DemographicReportChartGraphsBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.pieChart.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvDateRangeSelected.setTag(null);
        this.tvTown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass refreshes every
                // bound view. The children are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so anyone waiting on this binding also waits for
        // them.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MarketReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MarketReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model re-reads all four observables and
            // re-registers their slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they share this binding's lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelField0Changed((ObservableField) object, fieldId);
            case 1 :
                return onViewModelField1Changed((ObservableField) object, fieldId);
            case 2 :
                return onViewModelField2Changed((ObservableField) object, fieldId);
            case 3 :
                // Slot 3 watches the demographics object itself rather than an ObservableField. It
                // is re-registered whenever the response is re-read.
                return onDemographicsChanged((LoadDemographicsReport) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelField0Changed(ObservableField ViewModelField, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. Any other property id returns false and
        // schedules no rebind, and the other three callbacks follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField1Changed(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelField2Changed(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDemographicsChanged(LoadDemographicsReport Demographics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a change arriving during
            // this pass lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketReportViewModel viewModel = this.viewModel;
        List viewModelPieChartItemsGet = null;
        LoadDemographicsReport demographics = null;
        String dateRangeSelectedText = null;
        String townQuarterName = null;
        String intervalValue = null;
        boolean viewModelDataStateLoading = false;
        boolean viewModelDataStateSuccess = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is invalidate 0x20, view model 0x10, demographics 0x8 and response 0x1.
            // Example: a change inside the demographics object sets 0x8, which passes 0x39 but
            // fails 0x31. The response is re-read and the child gets the demographics again, while
            // the date and town texts stay as they are.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField viewModelMarketReportResponse = null;
                if (viewModel != null) {
                    viewModelMarketReportResponse = viewModel.getReportResponse();
                }
                // Slot 0 follows the response field of the current view model. Its bit 0x1 reaches
                // both the text step (0x31) and the demographics step (0x39).
                updateRegistration(0, viewModelMarketReportResponse);
                MarketReportResponse response = null;
                if (viewModelMarketReportResponse != null) {
                    response = (MarketReportResponse) viewModelMarketReportResponse.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    LoadGeneralMarketReport marketReport = null;
                    if (response != null) {
                        marketReport = response.getMarketReport();
                    }
                    // With no response or no market report, the town and interval stay null, and a
                    // null formatDate is still passed to String.format.
                    DailyReportInterval interval = null;
                    String formatDate = null;
                    if (marketReport != null) {
                        townQuarterName = marketReport.townQuarterName();
                        interval = marketReport.getInterval();
                        formatDate = marketReport.getFormatDate();
                    }
                    intervalValue = interval != null ? interval.getValue() : null;
                    dateRangeSelectedText = String.format(tvDateRangeSelected.getResources().getString(R.string.Jl), formatDate);
                }
                if (response != null) {
                    demographics = response.getDemographics();
                }
                // Re-registering after each read keeps slot 3 on the demographics object of the
                // latest response.
                updateRegistration(3, demographics);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField viewModelDataState = null;
                if (viewModel != null) {
                    viewModelDataState = viewModel.getLoadingState();
                }
                updateRegistration(1, viewModelDataState);
                DataState state = null;
                if (viewModelDataState != null) {
                    state = (DataState) viewModelDataState.get();
                }
                // A null state, or any state other than these two, leaves both flags false.
                viewModelDataStateLoading = state == DataState.LOADING;
                viewModelDataStateSuccess = state == DataState.SUCCESS;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField viewModelPieChartItems = null;
                if (viewModel != null) {
                    viewModelPieChartItems = viewModel.getPieEntries();
                }
                updateRegistration(2, viewModelPieChartItems);
                if (viewModelPieChartItems != null) {
                    viewModelPieChartItemsGet = (List) viewModelPieChartItems.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both visibilities come from one read of the state, so they always change in the same
            // pass.
            CommonBindingAdapter.setVisible(this.contentView, viewModelDataStateSuccess);
            CommonBindingAdapter.setVisible(this.mboundView21.getRoot(), viewModelDataStateLoading);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The child receives the demographics before its executeBindingsOn call below, so the
            // new value can be bound in this same pass.
            this.mboundView81.setReport(demographics);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setEntries receives null when the view model, its pie field or the field's value is
            // absent.
            DefaultPieChartKt.setEntries(this.pieChart, viewModelPieChartItemsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateRange, intervalValue);
            TextViewBindingAdapter.setText(this.tvDateRangeSelected, dateRangeSelectedText);
            TextViewBindingAdapter.setText(this.tvTown, townQuarterName);
        }
        // The children run last, after everything the parent hands them is in place.
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView81);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
