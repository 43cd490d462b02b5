/*
 * Stand-in for MPAndroidChart's BarData (chart library, not served here): bar data sets with the
 * bar width in x units, which grouping places side by side.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;
    private float groupFromX = Float.NaN;
    private float groupSpace;
    private float barSpace;

    public BarData(IBarDataSet... sets) {
        super(Arrays.asList(sets));
    }

    public BarData(List<? extends IBarDataSet> sets) {
        super(sets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** Same as setBarWidth. */
    public void D(float width) {
        setBarWidth(width);
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts the bars of the same x side by side: group i starts at fromX + i * group width, where a
     * group is its bars and barSpaces plus groupSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
    }

    /** Left edge of the bar of data set setIndex for entry x. */
    public float barLeft(int setIndex, float x) {
        if (Float.isNaN(groupFromX) || dataSets.size() < 2) {
            return x - barWidth / 2;
        }
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        float groupStart = groupFromX + Math.round(x - getXMin()) * groupWidth + groupSpace / 2;
        return groupStart + setIndex * (barWidth + barSpace) + barSpace / 2;
    }
}
