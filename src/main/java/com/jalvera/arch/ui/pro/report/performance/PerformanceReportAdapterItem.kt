/*
 * Carries the display values for one performance report row, plus the chart entries and dates it
 * plots. formattedRate turns the raw rate into display text according to the performance type.
 * Equality, hashing and the string form cover all nine constructor values, including the private
 * rate, so two items built from the same values compare equal.
 */
package com.jalvera.arch.ui.pro.report.performance

import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.model.report.base.entity.PerformanceType

class PerformanceReportAdapterItem(
    val label: String,
    val dateRange: String,
    val count: String,
    val performanceType: PerformanceType,
    private val rate: String?,
    val entry: ArrayList<com.github.mikephil.charting.data.Entry>,
    val colorRes: Int,
    val labelChart: String,
    val dates: ArrayList<java.util.Date>
) {

    /**
     * A fixed text when there is no change, otherwise the rate without sign characters, prefixed with "%".
     * */
    val formattedRate: String
        get() =
            when (performanceType) {
                // For example, a rate of "-12.5%" becomes "%12.5" and a null rate gives an empty
                // string; the NO_CHANGE text ignores the rate entirely.
                PerformanceType.NO_CHANGE -> ApiApplication.getInstance().getString(R.string.`is`)
                else -> rate?.let { "%${it.replace("-", "").replace("+", "").replace("%", "")}" } ?: ""
            }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceReportAdapterItem) return false

        if (this.label != other.label) return false
        if (this.dateRange != other.dateRange) return false
        if (this.count != other.count) return false
        if (this.performanceType != other.performanceType) return false
        if (this.rate != other.rate) return false
        // The entry and dates lists compare element by element, so equality also depends on how
        // Entry and Date define equals.
        if (this.entry != other.entry) return false
        if (this.colorRes != other.colorRes) return false
        if (this.labelChart != other.labelChart) return false
        if (this.dates != other.dates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + dateRange.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + performanceType.hashCode()
        // Uses the same fields as equals, which keeps hashes consistent with it; a null rate
        // contributes zero.
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + entry.hashCode()
        result = 31 * result + colorRes
        result = 31 * result + labelChart.hashCode()
        result = 31 * result + dates.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerformanceReportAdapterItem(label=$label, dateRange=$dateRange" +
                ", count=$count, performanceType=$performanceType, rate=$rate" +
                ", entry=$entry, colorRes=$colorRes, labelChart=$labelChart" +
                ", dates=$dates)"
    }

}
