/*
 * Line chart for the performance reports that keeps the parent DefaultLineChart behaviour and only
 * extends c0 with extra left-axis settings, ending with a color from resource H1.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.AxisBase;
import com.jalvera.R;
import com.jalvera.arch.ui.view.DefaultLineChart;

/**
 * Line-Chart for the Performance-Reports
 */
public class PerformanceReportLineChart extends DefaultLineChart {

    public PerformanceReportLineChart(Context context) {
        // The shorter constructors delegate down with null attributes and a zero default style.
        this(context, null);
    }

    public PerformanceReportLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerformanceReportLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     *  Provides the customization for the LineChart
     */
    @Override
    public void c0() {
        // The parent's c0 runs first, so the left-axis calls below are applied after whatever it
        // sets.
        super.c0();

        AxisBase yAxis = getAxisLeft();
        yAxis.O(true);
        yAxis.K(6);
        yAxis.P(true);
        yAxis.V(1f);
        yAxis.U(ContextCompat.getColor(getContext(), R.color.H1));
    }

}
