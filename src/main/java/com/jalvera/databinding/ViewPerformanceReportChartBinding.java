/*
 * Gives typed access to the highlight frame, line chart and label of the performance report chart
 * layout. It declares no variables, so whoever inflates it fills the chart and the label directly
 * through these fields.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the view_performance_report_chart layout.
 */
public abstract class ViewPerformanceReportChartBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout highlightLayout;

    /**
     * This binding only hands out the chart view. All data and styling are set by the caller.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;

    @NonNull
    public final android.widget.TextView textLabel;

    protected ViewPerformanceReportChartBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout highlightLayout, com.github.mikephil.charting.charts.LineChart lineChart, android.widget.TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.highlightLayout = highlightLayout;
        this.lineChart = lineChart;
        this.textLabel = textLabel;
    }

    /**
     * Inflated with no parent, so the root is detached and has no container layout parameters.
     */
    @NonNull
    public static ViewPerformanceReportChartBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_performance_report_chart, null, false);
    }

    @NonNull
    public static ViewPerformanceReportChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_performance_report_chart, root, attachToRoot);
    }

    public static ViewPerformanceReportChartBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
