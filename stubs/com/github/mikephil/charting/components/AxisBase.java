/*
 * Stand-in for MPAndroidChart's AxisBase (chart library, not served here): an axis with its range,
 * labels, grid, axis line and limit lines.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = Float.NaN;
    private boolean granularityEnabled;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean limitLinesBehindData;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Same as setValueFormatter. */
    public void a0(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : new DefaultValueFormatter(0);
    }

    /** Adds a limit line. */
    public void m(LimitLine line) {
        limitLines.add(line);
    }

    /** Removes every limit line. */
    public void I() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** Lowest value shown; unset, the data's lowest. */
    public void setAxisMinimum(float minimum) {
        axisMinimum = minimum;
    }

    /** Same as setAxisMinimum. */
    public void M(float minimum) {
        setAxisMinimum(minimum);
    }

    /** Highest value shown; unset, the data's highest. */
    public void setAxisMaximum(float maximum) {
        axisMaximum = maximum;
    }

    /** Same as setAxisMaximum. */
    public void L(float maximum) {
        setAxisMaximum(maximum);
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Same as setLabelCount. */
    public void X(int count, boolean force) {
        setLabelCount(count, force);
    }

    /** Number of labels. */
    public void K(int count) {
        setLabelCount(count, false);
    }

    /** Number of labels, not forced. */
    public void W(int count) {
        setLabelCount(count, false);
    }

    /** Number of labels. */
    public int w() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** Smallest step between labels. */
    public void setGranularity(float step) {
        granularity = step;
        granularityEnabled = true;
    }


    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** Same as setGranularityEnabled. */
    public void R(boolean enabled) {
        setGranularityEnabled(enabled);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Same as setDrawGridLines. */
    public void O(boolean enabled) {
        setDrawGridLines(enabled);
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** Same as setDrawAxisLine. */
    public void P(boolean enabled) {
        setDrawAxisLine(enabled);
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** Same as setDrawLabels. */
    public void Q(boolean enabled) {
        setDrawLabels(enabled);
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Whether limit lines are drawn under the data. */
    public void T(boolean enabled) {
        limitLinesBehindData = enabled;
    }

    /** Grid line colour. */
    public void U(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Grid line width in dp. */
    public void S(float width) {
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /** Axis line colour. */
    public void J(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Axis line width in dp. */
    public void V(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }
}
