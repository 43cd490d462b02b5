/*
 * Declares the title and chart views of a line-chart report item and its bound ReportChart,
 * leaving setChart to a subclass. The bind methods attach an already inflated view of R.layout.wk
 * and cast the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class UserReportDetailLineChartItemBinding extends ViewDataBinding {

    @NonNull
    public final com.jalvera.arch.ui.view.chart.line.DefaultLineChart lineChart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The chart last given to setChart, read by the subclass on each rebind.
     */
    @Bindable
    public com.jalvera.arch.model.report.ReportChart mChart;

    /**
     * Views arrive as titleText then lineChart, not in the order the fields are declared.
     */
    public UserReportDetailLineChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.jalvera.arch.ui.view.chart.line.DefaultLineChart lineChart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.lineChart = lineChart;
    }
    public abstract void setChart(@Nullable com.jalvera.arch.model.report.ReportChart Chart);

    @NonNull
    public static UserReportDetailLineChartItemBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserReportDetailLineChartItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReportDetailLineChartItemBinding)bind(component, view, R.layout.wk);
    }
}
