package com.jalvera.arch.util.formatter;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * Shows chart values rounded to the nearest whole number.
 */
public class NonFloatValueFormatter extends IndexAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // Math.round rounds half up, so 2.5 shows as "3" and -2.5 shows as "-2".
        return String.valueOf(Math.round(value));
    }
}
