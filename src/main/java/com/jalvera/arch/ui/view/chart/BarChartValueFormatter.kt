/*
 * Formats bar values as whole numbers grouped in threes, so 1234567.4 becomes 1,234,567 with the
 * locale's separators.
 */
package com.jalvera.arch.ui.view.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class BarChartValueFormatter : ValueFormatter() {

    private val formatter = DecimalFormat("###,###,###")

    override fun getFormattedValue(value: Float): String {
        return formatter.format(value).toString()
    }
}
