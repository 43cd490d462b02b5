/*
 * Binds a ReportChart to a line-chart item. setChart stores the chart and sets bit 0x1.
 * executeBindings copies only the chart's title into titleText, and nothing here writes to
 * lineChart. mDirtyFlags, under the instance lock, links the setter, invalidateAll and
 * hasPendingBindings to that pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportDetailLineChartItemBindingImpl extends UserReportDetailLineChartItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lineChart is located by R.id.Zt and lands in slot 2.
        sViewsWithIds.put(R.id.Zt, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserReportDetailLineChartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 titleText and 2 lineChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserReportDetailLineChartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.jalvera.arch.ui.view.chart.line.DefaultLineChart) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, so titleText is set even before any chart
                // arrives.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 maps to setChart; other ids return false.
        if (BR.b2 == variableId) {
            setChart((com.jalvera.arch.model.report.ReportChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChart(@Nullable com.jalvera.arch.model.report.ReportChart Chart) {
        this.mChart = Chart;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent setChart schedule
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.model.report.ReportChart chart = mChart;
        java.lang.String chartTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chart leaves chartTitle null, and setText then receives null.
                if (chart != null) {
                    // read chart.title
                    chartTitle = chart.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chartTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chart
        flag 1 (0x2L): null
    flag mapping end*/
}
