/*
 * Stand-in for MPAndroidChart's LineDataProvider (chart library, not served here): a chart with
 * line data.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineDataProvider {

    LineData getLineData();
}
