/*
 * Pie slice entry that carries its own slice colour and a text form of its value; DefaultPieChart
 * reads availableOrUsedColor to colour each slice.
 */
package com.jalvera.arch.ui.view.chart

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieEntry
import com.jalvera.R
import com.jalvera.base.ApiApplication
import java.text.NumberFormat

class DefaultPieEntry(
    availableOrUsedValue: Float,
    label: String,
    var availableOrUsedColor: Int,
    val showPercent: Boolean = false
) : PieEntry(availableOrUsedValue, label) {

    private val numberFormat = NumberFormat.getInstance()

    /**
     * Formats i() with no fraction digits in the default locale; with showPercent the text is
     * prefixed with "% ", so 42.6 reads "% 43".
     */
    val displayValue: String
        get() {
            return if (showPercent) {
                val pieValue = numberFormat.format(i())
                "% $pieValue"
            } else {
                numberFormat.format(i())
            }
        }

    init {
        // Only these two exact spellings are matched, and they replace the colour passed in with
        // the R0 colour resource.
        if (label.contains("Kalan") || label.contains("kalan")) {
            availableOrUsedColor = ContextCompat.getColor(ApiApplication.getInstance(), R.color.R0)
        }
        numberFormat.maximumFractionDigits = 0
    }
}
