/*
 * Formats axis index values as unpadded day-of-month numbers and builds limit lines where a new
 * month starts. Both steps turn labels into dates through parseDate, which tries each pattern in
 * order with the Turkish locale, so month names in labels must be Turkish to match the
 * day-and-month patterns.
 */
package com.jalvera.feature.provehicle.components.chart.formatter

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalvera.common.extensions.formatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthLabelFormatter(
    val labels: List<String>,
    val patterns: Collection<String> = listOf("dd MMMM", "MMMM dd", "yyyy-MM-dd"),
) : IndexAxisValueFormatter(labels) {

    val locale = Locale("tr", "TR")
    val dateFormat = SimpleDateFormat("d", locale)

    /**
     * The float is truncated to an index; an index outside the labels or a label that parses to no
     * date gives an empty string. For example, "05 Mart" gives "5".
     */
    override fun getFormattedValue(value: Float): String {
        return value
            .toInt()
            .takeIf { it in labels.indices }
            ?.let { values[it] }
            ?.let { parseDate(it, patterns) }
            ?.let { dateFormat.format(it) }
            .orEmpty()
    }

    /**
     * Returns one element per label. It is null at the first and last index, and for any label
     * that fails to parse or is not the 1st of a month. A label at index 4 parsing to 1 Nisan
     * gives a line at x = 4.
     */
    fun createLimitLines(): Collection<LimitLine?> {
        val calendar = Calendar.getInstance(locale)
        val dates = labels.map { parseDate(it, patterns) }

        return dates.mapIndexed { index, date ->
            when (index) {
                0, labels.lastIndex -> null
                else -> when (date) {
                    null -> null
                    else -> date.also {
                        // The one calendar is reset to each date before its day of month is read.
                        calendar.time = it
                    }.takeIf { calendar[Calendar.DAY_OF_MONTH] == 1 }
                        ?.let { date ->
                            LimitLine(index.toFloat(), date.formatDate("MMMM"))
                        }
                }
            }
        }.toList()
    }

    /**
     * Returns the first pattern's successful parse; any exception from a pattern is caught and
     * that pattern is skipped.
     */
    fun parseDate(label: String, patterns: Collection<String>): Date? {
        return patterns
            .firstNotNullOfOrNull { pattern ->
                try {
                    // Patterns without a year are parsed with the current year appended
                    val formatWithYear = when(pattern) {
                        "dd MMMM", "MMMM dd" -> "$pattern yyyyy"
                        else -> pattern
                    }

                    // Only these two exact pattern strings get a year appended; a custom pattern
                    // without a year is parsed as given.
                    val labelWithCurrentYear = when(pattern) {
                        "dd MMMM", "MMMM dd" -> "$label ${Calendar.getInstance(locale)[Calendar.YEAR]}"
                        else -> label
                    }

                    SimpleDateFormat(formatWithYear, locale)
                        .parse(labelWithCurrentYear)
                } catch (e: Exception) {
                    null
                }
            }
    }
}
