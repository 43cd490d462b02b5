/*
 * Gson-mapped Parcelable market report for a town or quarter, carrying visit-share entries, search
 * criteria, an interval and start and end date strings. The date strings are passed to DateUtils
 * with the pattern "dd MMMM" and joined into one range label, and the display name prefers the
 * quarter over the town.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.report.base.entity.DailyReportInterval
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadGeneralMarketReport(
    @SerializedName("townId")
    val townId: Long,
    @SerializedName("townName")
    val townName: String?,
    @SerializedName("quarterId")
    val quarterId: Long,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("frequentlyVisitedClassifiedTypes")
    val frequentlyVisitedClassifiedTypes: List<FrequentlyVisitedClassifiedTypes>,
    @SerializedName("searchCriterias")
    val searchCriterias: SearchCriterias,
    @SerializedName("interval")
    val interval: DailyReportInterval,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
) : Parcelable {

    private val formattedStartDate: String
        get() = DateUtils.formatIsoWithPattern(
            startDate,
            "dd MMMM"
        )

    private val formattedEndDate: String
        get() = DateUtils.formatIsoWithPattern(
            endDate,
            "dd MMMM"
        )

    /**
     * Computed again on every read, with no stored value; the two formatted dates are joined with
     * " - ".
     */
    val formatDate: String
        get() = "$formattedStartDate - $formattedEndDate"

    fun townQuarterName(): String {
        // Uses quarterName when it is set, otherwise townName, and an empty string when both are
        // null.
        return quarterName ?: (townName ?: "")
    }
}
