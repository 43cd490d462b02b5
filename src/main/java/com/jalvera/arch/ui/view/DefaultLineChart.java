package com.jalvera.arch.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Line chart with the app's plain default look: no description, no legend and no right axis.
 * Subclasses customise it further by overriding c0, the chart's set-up step.
 */
public class DefaultLineChart extends LineChart {

    public DefaultLineChart(Context context) {
        super(context);
    }

    public DefaultLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void c0() {
        super.c0();
        getDescription().g(false);
        getLegend().g(false);
        getAxisRight().g(false);
    }
}
