/*
 * Stand-in for MPAndroidChart's LineChart (chart library, not served here): keeps its line data
 * and draws it plainly through its LineChartRenderer.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void c0() {
        super.c0();
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return data;
    }
}
