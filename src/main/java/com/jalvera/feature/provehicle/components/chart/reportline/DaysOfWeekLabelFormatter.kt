/*
 * Turns x-axis index values into two-digit day-of-month labels built once from a list of
 * timestamps. The constructor formats every timestamp in input order and picks a step size from
 * the interval key. getFormattedValue then returns a label only for indexes that fall on a step,
 * and only for the LAST_7, LAST_14 and LAST_30 keys.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import android.text.TextUtils
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.common.extensions.formatTimestamp

class DaysOfWeekLabelFormatter(_interval: String, dateList: List<Number>) : ValueFormatter() {

    /**
     * One label per timestamp, in input order, so an entry's x index is its position here.
     */
    private val dayLabels = ArrayList<String>()
    private var stepSize: Int = 0
    private var enabled = false
    private var interval:String

    init {
        this.interval = _interval
        calculateStepSize()
        var lastMonth: String? = null
        for (i in dateList.indices) {
            dayLabels.add(formatTimestamp(dateList[i].toLong(), "dd"))
            val month = formatTimestamp(dateList[i].toLong(), "MMMM yyyy")
            if (lastMonth == null) {
                lastMonth = month
            }
            // The month change is compared, but the result is not used
            TextUtils.equals(lastMonth, month)
            lastMonth = month
        }

    }

/**
 * An unknown key leaves enabled false, which blanks every label before stepSize, still 0, is used.
 */
private fun calculateStepSize() {
    when (interval) {
        "LAST_7" -> {
            enabled = true
            stepSize = 1
        }

        "LAST_14",
        "LAST_30" -> {
            enabled = true
            stepSize = 2
        }

        "LAST_90" -> {
            enabled = true
            stepSize = 7
        }

        else -> enabled = false
    }
}

    override fun getFormattedValue(value: Float): String? {
        if (!enabled) return ""
        // The value is truncated, so 4.7 reads as index 4. With LAST_14 (step 2), index 4 gets its
        // day label and 5 gets a blank, as does any index at or past the label count.
        return if (value.toInt() >= dayLabels.size) ""
        else {
            val valueInt = value.toInt()
            if (valueInt % stepSize == 0) {
                when (interval) {
                    "LAST_7",
                    "LAST_14",
                    "LAST_30" -> dayLabels[valueInt]
                    else -> ""
                }
            } else ""
        }
    }
}
