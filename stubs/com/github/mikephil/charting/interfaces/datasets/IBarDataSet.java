/*
 * Stand-in for MPAndroidChart's IBarDataSet (chart library, not served here): the entries of a bar chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
