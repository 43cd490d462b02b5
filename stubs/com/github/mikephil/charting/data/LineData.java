/*
 * Stand-in for MPAndroidChart's LineData (chart library, not served here): the lines of a chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(ILineDataSet... sets) {
        super(Arrays.asList(sets));
    }

    public LineData(List<? extends ILineDataSet> sets) {
        super(sets);
    }
}
