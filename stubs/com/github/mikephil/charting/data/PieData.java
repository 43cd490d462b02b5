/*
 * Stand-in for MPAndroidChart's PieData (chart library, not served here): the one data set of a
 * pie.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

public class PieData extends ChartData<IPieDataSet> {

    public PieData() {
        super(null);
    }

    public PieData(IPieDataSet set) {
        super(Collections.singletonList(set));
    }

    /** Makes set its only data set. */
    public void D(IPieDataSet set) {
        dataSets.clear();
        dataSets.add(set);
    }
}
