/*
 * Stand-in for MPAndroidChart's IPieDataSet (chart library, not served here): the slices of a pie chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();
}
