/*
 * Labels chart axis values as dates by truncating each float to a long timestamp and formatting it
 * with the pattern given at construction.
 */
package com.jalvera.arch.util.formatter;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class ChartValueDateFormatter extends IndexAxisValueFormatter {

    public final String datePattern;

    public ChartValueDateFormatter(String datePattern) {
        this.datePattern = datePattern;
    }

    @Override
    public String getFormattedValue(float value) {
        return DateUtils.formatTimestamp((long) value, datePattern);
    }
}
