/*
 * Stand-in for MPAndroidChart's DefaultValueFormatter (chart library, not served here): writes a
 * value with the given number of decimals and grouped thousands.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.Utils;

public class DefaultValueFormatter extends ValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return Utils.formatNumber(value, digits, true);
    }
}
