/*
 * Feeds a LoadDemographicsReport into four pie charts and two text views, rebinding only the parts
 * whose data changed. setReport registers the report for change callbacks in listener slot 0, so
 * property notifications come back through onFieldChange to onChangeReport, which turns each
 * property id into one dirty bit. executeBindings then reads only the report values whose mask
 * overlaps the pending bits and pushes them to their views. A whole-report change (bit 0x1) or the
 * full rebind from invalidateAll (bit 0x20) passes every mask, so everything is refreshed.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

import java.util.List;

public class DemographicReportChartGraphsBindingImpl extends DemographicReportChartGraphsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 17 are filled by view id; slots 0 to 6 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.HD, 7);
        sViewsWithIds.put(R.id.T1, 8);
        sViewsWithIds.put(R.id.S1, 9);
        sViewsWithIds.put(R.id.f1, 10);
        sViewsWithIds.put(R.id.g1, 11);
        sViewsWithIds.put(R.id.Cx, 12);
        sViewsWithIds.put(R.id.Dx, 13);
        sViewsWithIds.put(R.id.TO, 14);
        sViewsWithIds.put(R.id.UO, 15);
        sViewsWithIds.put(R.id.Fh, 16);
        sViewsWithIds.put(R.id.Gh, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bit 0 = report, bits 1-4 = observed report fields, bit 5 = full rebind
    public  long mDirtyFlags = -1L;

    public DemographicReportChartGraphsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DemographicReportChartGraphsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot that setReport registers the
        // report in.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[2]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[5]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[3]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.agePopulationChart.setTag(null);
        this.educationChart.setTag(null);
        this.marriageChart.setTag(null);
        this.noticeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexChart.setTag(null);
        this.textQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.b2 == variableId) {
            setReport((com.jalvera.model.report.base.entity.LoadDemographicsReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(com.jalvera.model.report.base.entity.LoadDemographicsReport Report) {
        // Registering first moves the listener from any previous report to this one, so only the
        // current report's notifications set dirty bits.
        updateRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((com.jalvera.model.report.base.entity.LoadDemographicsReport) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReport(com.jalvera.model.report.base.entity.LoadDemographicsReport Report, int fieldId) {
        // Property-to-bit map: BR.a gives 0x1, the same bit setReport uses, so it refreshes every
        // view; BR.t gives 0x2 (age chart), BR.r2 gives 0x4 (marriage chart), BR.N3 gives 0x8 (sex
        // chart) and BR.D0 gives 0x10 (education chart).
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind for this change.
            return true;
        }
        else if (fieldId == BR.t) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.r2) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.N3) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.D0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id of the report is ignored and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification during this pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportFormatPopulation = null;
        List reportEducationField = null;
        java.lang.String reportNotice = null;
        com.jalvera.model.report.base.entity.LoadDemographicsReport report = mReport;
        List reportMarriageField = null;
        List reportSexField = null;
        List reportAgePopulationsField = null;

        // 0x3f covers bits 0 to 5; with a null report every value stays null, and the views below
        // still receive those nulls.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is bits 0x1, 0x10 and 0x20: the education list is read only for a new
                // report, a BR.D0 change or a full rebind.
                if ((dirtyFlags & 0x31L) != 0 && report != null) {
                    // read report.educationField
                    reportEducationField = report.getEducationField();
                }

                // Population text and notice have no bit of their own; mask 0x21 means they
                // refresh only on a new or whole-report change or a full rebind.
                if ((dirtyFlags & 0x21L) != 0 && report != null) {
                    // read report.formatPopulation()
                    reportFormatPopulation = report.formatPopulation();
                    // read report.notice
                    reportNotice = report.getNotice();
                }

                // 0x25 adds bit 0x4, set by BR.r2, to the new-report and full-rebind bits.
                if ((dirtyFlags & 0x25L) != 0 && report != null) {
                    // read report.marriageField
                    reportMarriageField = report.getMarriageField();
                }

                if ((dirtyFlags & 0x29L) != 0 && report != null) {
                    // read report.sexField
                    reportSexField = report.getSexField();
                }

                if ((dirtyFlags & 0x23L) != 0 && report != null) {
                    // read report.agePopulationsField
                    reportAgePopulationsField = report.getAgePopulationsField();
                }
        }
        // Example: a BR.N3 change leaves dirtyFlags at 0x8; 0x8 & 0x21, 0x23, 0x31 and 0x25 are
        // all 0 and only 0x8 & 0x29 is not, so only sexChart gets new entries.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, reportNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, reportFormatPopulation);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.jalvera.arch.ui.view.chart.DefaultPieChartKt.setEntries(this.agePopulationChart, reportAgePopulationsField);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.jalvera.arch.ui.view.chart.DefaultPieChartKt.setEntries(this.educationChart, reportEducationField);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.jalvera.arch.ui.view.chart.DefaultPieChartKt.setEntries(this.marriageChart, reportMarriageField);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.jalvera.arch.ui.view.chart.DefaultPieChartKt.setEntries(this.sexChart, reportSexField);
        }
    }
}
