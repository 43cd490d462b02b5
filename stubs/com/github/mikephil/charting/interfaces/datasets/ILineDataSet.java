/*
 * Stand-in for MPAndroidChart's ILineDataSet (chart library, not served here): the entries of a line chart and how its circles look.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    /** Number of circle colours. */
    int z();

    /** Circle radius. */
    float A0();

    /** Circle hole radius. */
    float V();

    /** Circle colour for the entry at index. */
    int S(int index);

    float getLineWidth();

    boolean isDrawCirclesEnabled();
}
