/*
 * Stand-in for MPAndroidChart's BarChart (chart library, not served here): keeps its bar data and
 * draws it plainly through its BarChartRenderer; the y range always reaches zero.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void c0() {
        super.c0();
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Whether half a bar of room is kept at each end of the x range. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** Groups the bars of the data sets side by side, from fromX; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data != null) {
            data.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    /** Same as groupBars. */
    public void c0(float fromX, float groupSpace, float barSpace) {
        groupBars(fromX, groupSpace, barSpace);
    }

    @Override
    protected float xSpace() {
        return data == null ? 0.5f : data.getBarWidth() / 2f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }
}
