/*
 * Stand-in for MPAndroidChart's PieDataSet (chart library, not served here): the slices of a pie
 * and the gap between them.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float sliceSpace;
    private float selectionShift = 18f;
    private boolean drawIcons = true;

    /** Keeps the given list itself; callers hand in lists of PieEntry subclasses too. */
    @SuppressWarnings("unchecked")
    public PieDataSet(List<? extends PieEntry> entries, String label) {
        super((List<PieEntry>) entries, label);
    }

    /** The slice at index x, since slices stand by index. */
    @Override
    public PieEntry t0(float x, float y) {
        return i(Math.round(x));
    }

    /** Whether slice icons are drawn. */
    public void k1(boolean enabled) {
        drawIcons = enabled;
    }

    /** Gap between slices in dp. */
    public void l1(float space) {
        sliceSpace = space;
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a highlighted slice moves out, in dp. */
    public void m1(float shift) {
        selectionShift = shift;
    }
}
