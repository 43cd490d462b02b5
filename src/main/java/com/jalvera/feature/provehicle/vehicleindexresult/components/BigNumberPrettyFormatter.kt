/*
 * Shortens chart axis values by dividing by a billion, million or thousand and appending a suffix,
 * so values of 1,000 and above print as short scaled numbers.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.util.Locale

class BigNumberPrettyFormatter : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return when {
            value >= 1_000_000_000 -> {
                val v = value / 1_000_000_000.0
                String.format(Locale.US, "%.1f MR", v)
            }

            value >= 1_000_000 -> {
                val v = value / 1_000_000.0
                String.format(Locale.US, "%.1f M", v)
            }

            // Thousands round to whole numbers, so 1,500 becomes 1.5 and prints "2 B"; negative
            // values match no threshold and print unscaled.
            value >= 1_000 -> {
                val v = value / 1_000.0
                String.format(Locale.US, "%.0f B", v)
            }

            else -> {
                String.format(Locale.US, "%.0f", value)
            }
        }
    }
}
