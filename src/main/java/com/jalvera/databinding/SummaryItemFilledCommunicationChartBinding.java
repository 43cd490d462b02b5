/*
 * Base type for the communication chart card. It exposes the container, pie chart and title views
 * as public fields and carries no bound variable.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemFilledCommunicationChartBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat chartContainer;
    public final com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart;
    public final androidx.appcompat.widget.AppCompatTextView chartTitleText;

    public SummaryItemFilledCommunicationChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat chartContainer
            , com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart
            , androidx.appcompat.widget.AppCompatTextView chartTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
        this.pieChart = pieChart;
        this.chartTitleText = chartTitleText;
    }
}
