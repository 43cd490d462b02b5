/*
 * Stand-in for MPAndroidChart's BarDataProvider (chart library, not served here): a chart with bar
 * data.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineDataProvider {

    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();
}
