/*
 * Stand-in for MPAndroidChart's BarDataSet (chart library, not served here): the bars of one
 * series and their border.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private float barBorderWidth;
    private int barBorderColor;
    private int highlightColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Bar border width. */
    public void o1(float width) {
        barBorderWidth = width;
    }

    /** Bar border colour. */
    public void p1(int color) {
        barBorderColor = color;
    }

    /** Colour of a highlighted bar. */
    public void n1(int color) {
        highlightColor = color;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }
}
