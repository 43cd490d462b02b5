/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (chart library, not served here):
 * told when a tap selects a value or nothing.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
