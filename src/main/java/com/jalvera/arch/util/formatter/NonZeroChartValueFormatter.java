package com.jalvera.arch.util.formatter;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

/**
 * Shows only positive values on the charts; zero and negative values are left blank.
 */
public class NonZeroChartValueFormatter extends DefaultValueFormatter {

    public NonZeroChartValueFormatter(int digits) {
        super(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        // Only strictly positive values pass, so 0, negatives and NaN all come out blank.
        if (value > 0) {
            return super.getFormattedValue(value);
        }

        return "";
    }
}
