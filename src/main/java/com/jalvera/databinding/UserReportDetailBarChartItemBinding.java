/*
 * Declares the bar chart item binding for layout R.layout.tk, keeping a BarChart, a RecyclerView
 * and a ReportChart field, with static bind helpers that cast ViewDataBinding.bind's result to
 * this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailBarChartItemBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Public field without abstract accessors; the subclass setter assigns it directly.
     */
    public com.jalvera.arch.model.report.ReportChart chart;

    public UserReportDetailBarChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChart
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.recyclerView = recyclerView;
    }
    public static UserReportDetailBarChartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserReportDetailBarChartItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReportDetailBarChartItemBinding)ViewDataBinding.bind(component, view, R.layout.tk);
    }
}
