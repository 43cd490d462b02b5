/*
 * Turns line chart x values into day-of-month labels and groups the dates into month dividers, all
 * computed once in the constructor. The interval sets whether labels show and at what step. Each
 * date is formatted as its day, stored at the same index, and as month name with year, which
 * drives run counting. Labels are looked up by the truncated x value, so x positions match indices
 * into the date list.
 */
package com.jalvera.arch.ui.view.chart.line

import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.report.base.entity.DailyReportInterval
import java.util.Date
import java.util.Locale

class LineXAxisLabelFormatter(
    dateList: MutableList<Date>, private val interval: DailyReportInterval?,
    private val baseTime: Long?,
    locale: Locale,
) : ValueFormatter() {

    private var labelsEnabled: Boolean
    private var labelStep: Int
    private val dayLabels: MutableList<String> = mutableListOf()

    var monthDividers: ArrayList<AxisDivider> = ArrayList()
        private set

    /**
     * labelStep stays 0 only when labels are disabled, and getFormattedValue returns before its
     * modulo in that case, so no division by zero occurs.
     */
    init {
        when (interval) {
            DailyReportInterval.LAST_14, DailyReportInterval.LAST_30 -> {
                labelsEnabled = true
                labelStep = 2
            }
            DailyReportInterval.LAST_7 -> {
                labelsEnabled = true
                labelStep = 1
            }
            DailyReportInterval.LAST_90 -> {
                labelsEnabled = true
                labelStep = 7
            }
            else -> {
                labelsEnabled = false
                labelStep = 0
            }
        }

        var month: String? = null
        var sameMonthCount = 0

        // Consecutive dates of the same month are grouped into one axis divider
        dateList.indices.forEach { index ->
            dayLabels.add(
                DateUtils.formatDateWithLocale(dateList[index], "dd", locale)
            )

            val currentMonth = DateUtils.formatDateWithLocale(dateList[index], "MMMM yyyy", locale)

            if (month == null) month = currentMonth

            // A new month closes the previous run: two dates of one month followed by one of the
            // next give a divider counting 2, then a new run starting at 1.
            if (currentMonth == month) {
                sameMonthCount++
            } else {
                monthDividers.add(AxisDivider(month!!, sameMonthCount))
                sameMonthCount = 1
            }

            month = currentMonth
        }

        // The last run is added here; an empty date list leaves month null and yields no dividers.
        if (!month.isNullOrEmpty()) monthDividers.add(AxisDivider(month!!, sameMonthCount))
    }

    override fun getFormattedValue(value: Float): String {
        if (!labelsEnabled) return ""
        return when {
            value.toInt() >= dayLabels.size -> ""
            value.toInt() % labelStep == 0 -> when (interval) {
                DailyReportInterval.LAST_7, DailyReportInterval.LAST_30, DailyReportInterval.LAST_14 -> dayLabels[value.toInt()]
                else -> ""
            }
            else -> ""
        }
    }
}
