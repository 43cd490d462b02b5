/*
 * Stand-in for MPAndroidChart's IDataSet (chart library, not served here): a labelled list of entries.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    /** The entry at index. */
    T i(int index);

    /** Same as i. */
    default T getEntryForIndex(int index) {
        return i(index);
    }

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getValueTextColor();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);

    /** The axis its values are measured on. */
    YAxis.AxisDependency n0();

    /** Whether its values can be highlighted. */
    boolean U();

    /** The entry whose x is nearest x. */
    T t0(float x, float y);
}
