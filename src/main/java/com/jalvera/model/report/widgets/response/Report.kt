/*
 * Holds one widget report response that Gson parses from JSON and that Android passes between
 * components as a Parcelable. Several properties accept either of two JSON keys through alternate
 * names, so one class serves payloads with differently named counters. Two helpers turn raw
 * numbers into display text: the update time as a date string and the visit count through a shared
 * decimal formatter.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.extension.JalveraDecimalFormat
import com.jalvera.arch.util.formatter.DateUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every primary-constructor property, so each nested type
 * used here must itself be parcelable. The mutable classifiedUsages is included too, and it is the
 * only property without a SerializedName annotation. The comparisons, items and plain count fields
 * declare Kotlin defaults, while the other lists and texts are either required or nullable.
 */
@Parcelize
data class Report(
    @SerializedName("userType")
    val userType: String,
    @SerializedName(value = "totalViewCount",alternate = ["totalPhoneNumberViewsCount"])
    val totalViewCount: String,
    @SerializedName("totalFavoriteCount")
    val totalFavoriteCount: String,
    @SerializedName(value = "totalMessageCount",alternate = ["totalContactFormViewCount"])
    val totalMessageCount: String,
    @SerializedName(value = "totalLiveClassifiedCount",alternate = ["totalClassifiedViewCount"])
    val totalLiveClassifiedCount: String,
    @SerializedName("totalPromotionCount")
    val totalPromotionCount: String,
    @SerializedName(value = "totalCallClickCount",alternate = ["totalLandingPageViewedCount"])
    val totalCallClickCount: String,
    @SerializedName("comparisons")
    val comparisons: Comparisons = Comparisons(),
    @SerializedName("classifiedCount")
    val classifiedCount: ClassifiedCount,
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("usageCount")
    val usageCount: Int = 0,
    @SerializedName("rentalCount")
    val rentalCount: Int = 0,
    @SerializedName("forSaleCount")
    val forSaleCount: Int = 0,
    @SerializedName("remainingCount")
    val remainingCount: Int = 0,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("dateStart")
    val dateStart: String,
    @SerializedName("dateEnd")
    val dateEnd: String,
    @SerializedName("invoices")
    val invoices: List<Invoice>,
    @SerializedName("clients")
    val clients: ArrayList<Client>?,
    @SerializedName("contracts")
    val contracts: ArrayList<Contract>?,
    @SerializedName("views")
    val classifiedViews: ArrayList<ClassifiedViews>?,
    @SerializedName("period")
    val period: Period?,
    @SerializedName(value = "dopings",alternate = ["remainingUses"])
    val dopings: ArrayList<Doping>?,
    @SerializedName("latestUpdate")
    val latestUpdate: Long = 0,
    @SerializedName(value = "visitCount",alternate = ["totalVisitCount"])
    val visitCount: Int = 0,
    @SerializedName("requestCount")
    val saleAndRentCount: SaleAndRentCount,
    @SerializedName("items")
    val items: ArrayList<PerformanceReportItem>? = arrayListOf(),
    @SerializedName("waitingCount")
    val waitingCount: Int = 0,
    @SerializedName("allWaitingCount")
    val allWaitingCount: Int = 0,
    @SerializedName("processedCount")
    val processedCount: Int = 0,
    @SerializedName("usages")
    val classifiedUsageItems: ArrayList<ClassifiedUsageItem>,
    @SerializedName("text")
    val text: String?,
    @SerializedName("topText")
    val topText: String?,
    @SerializedName("widgetOrder")
    val widgetOrder: Int?,
    @SerializedName("routeUrl")
    val routeUrl: String?,
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("sacademyImage")
    val sacademyImage: String?,
    var classifiedUsages: ArrayList<ClassifiedUsage>?
) : Parcelable {
    // Falls back to the period end when no update time is set
    fun getLatestUpdateFormat(): String {
        // When latestUpdate is 0 and period is null, the value 0 itself is formatted. Both
        // branches use the same pattern: day, month name, a literal " - ", then hours and minutes.
        return if (this.latestUpdate == 0L && this.period != null) DateUtils.formatTimestamp(
            this.period.end,
            "dd MMMM' - 'HH:mm"
        ) else DateUtils.formatTimestamp(
            this.latestUpdate,
            "dd MMMM' - 'HH:mm"
        )
    }
    fun getVisitCountFormat(): String {
        // Zero returns the literal "0" directly instead of going through the formatter.
        if (visitCount == 0) {
            return "0"
        }
        // Every nonzero count, negatives included, is formatted by the formatter that
        // getDecimalFormat returns, so its grouping and symbols decide the text.
        return JalveraDecimalFormat.Companion.getDecimalFormat().format(visitCount)
    }

}
