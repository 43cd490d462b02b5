/*
 * Holds a price index series whose fields are mapped to JSON names by Gson annotations and which
 * is passed between Android components as a Parcelable. It turns that data into display strings
 * and up or down states. The dataPairs list feeds the last-date and last-price labels. The
 * priceChangeForCurrency map, read by keys 0-TL through 4-TL, feeds the percentage texts and
 * PerformanceType statuses. Every getter recomputes on each call and returns null when its list is
 * null or empty or its key is missing.
 */
package com.jalvera.model.report.persuasions.base.entity

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.arch.util.extension.formatDecimal
import com.jalvera.model.report.base.entity.PerformanceType

import java.text.NumberFormat

import kotlinx.parcelize.Parcelize

@Parcelize
data class PricePsmIndex(
    @SerializedName("dataPairs")
    val dataPairs: ArrayList<DataPairs>? = null,
    @SerializedName("forecastPairs")
    val forecastPairs: ArrayList<DataPairs>? = null,
    @SerializedName("priceChangeForCurrency")
    val priceChangeForCurrency: HashMap<String, Double>
) : Parcelable {

    /**
     * Fills the R.string.eq format string with a label and the date of the final dataPairs entry;
     * only RENTAL_INDEX selects R.string.iF, and every other type gets R.string.jF.
     */
    fun getLastDateString(
        context: Context,
        hiddenType: HiddenPageType
    ): String? {
        // A null or empty list yields null.
        return dataPairs?.takeIf { it.isNotEmpty() }?.let {
            String.format(
                context.getString(R.string.eq),
                if (hiddenType == HiddenPageType.RENTAL_INDEX) {
                    context.getString(R.string.iF)
                } else {
                    context.getString(R.string.jF)
                },
                dataPairs.last().date
            )
        }
    }

    /**
     * Same empty-list rule as getLastDateString: a null or empty dataPairs gives null.
     */
    val priceLastDateString: String?
        get() {
            // Passes the last entry's value to formatDecimal and appends a space and TL.
            return dataPairs?.takeIf { it.isNotEmpty() }?.let {
                "${"".formatDecimal(dataPairs.last().value)} TL"
            }
        }

    /**
     * Yields null when the key is absent; otherwise it prefixes a percent sign to the value
     * formatted in the default locale with at most two fraction digits, so 3.14159 becomes %3.14
     * in an English locale.
     */
    val monthText: String?
        get() = priceChangeForCurrency["0-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    /**
     * yearText and oneYearText both read the 1-TL key, so they return the same string.
     */
    val yearText: String?
        get() = priceChangeForCurrency["1-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    val oneYearText: String?
        get() = priceChangeForCurrency["1-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    val twoYearText: String?
        get() = priceChangeForCurrency["2-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    val threeYearText: String?
        get() = priceChangeForCurrency["3-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    val fourYearText: String?
        get() = priceChangeForCurrency["4-TL"]?.let {
            "%${NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.format(it)}"
        }

    /**
     * Only a negative value gives DOWN, so exactly 0.0 counts as UP; this reads the same 0-TL key
     * as monthText.
     */
    val sixMonthStatus: PerformanceType?
        get() = priceChangeForCurrency["0-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }

    val yearStatus: PerformanceType?
        get() = priceChangeForCurrency["1-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }

    val oneYearStatus: PerformanceType?
        get() = priceChangeForCurrency["1-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }

    val twoYearStatus: PerformanceType?
        get() = priceChangeForCurrency["2-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }

    val threeYearStatus: PerformanceType?
        get() = priceChangeForCurrency["3-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }

    val fourYearStatus: PerformanceType?
        get() = priceChangeForCurrency["4-TL"]?.let {
            if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }
}
