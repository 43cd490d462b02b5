/*
 * Holds one classified listing from a buyer report response, read from JSON by Gson under the
 * serialized names and passed between Android components as a Parcelable. Its members turn raw
 * fields into display text: the ID as plain or hash-prefixed text, areas with a square metre
 * suffix, price with currency, one combined image list and formatted dates. The two date getters
 * format entryDateTime through DateUtils, and the expiry text also reads a string resource through
 * the ApiApplication singleton.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.arch.util.extension.formatDecimal
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.base.ApiApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerReportClassified(
    @SerializedName(value = "classifiedId") val classifiedId: Long,
    @SerializedName(value = "title") var title: String?,
    @SerializedName(value = "townName") val townName: String,
    @SerializedName(value = "quarterName") val quarterName: String?,
    @SerializedName(value = "districtAddress") val districtAddress: String,
    @SerializedName(value = "viewsLastWeek") val viewsLastWeek: Int? = null,
    @SerializedName(value = "activeDaysString") val activeDaysString: String? = null,
    @SerializedName(value = "price") val price: Double,
    @SerializedName(value = "currency") val currency: String,
    @SerializedName(value = "latitude") val latitude: Double,
    @SerializedName(value = "longitude") val longitude: Double,
    @SerializedName(value = "entryDateTime") val entryDateTime: Long,
    @SerializedName(value = "bannerImageUrl") var bannerImageUrl: String? = null,
    @SerializedName(value = "imageUrls") var imageUrls: ArrayList<String>? = arrayListOf<String>(),
    @SerializedName(value = "sellerType") val sellerType: String,
    @SerializedName(value = "classifiedFrom") val classifiedFrom: String,
    @SerializedName(value = "netArea") val netArea: String,
    @SerializedName(value = "grossArea") val grossArea: String,
    @SerializedName(value = "roomCount") val roomCount: String,
    @SerializedName(value = "buildingAge") val buildingAge: String,
    @SerializedName(value = "buildingAgeWithSuffix") val buildingAgeWithSuffix: String,
    @SerializedName(value = "floor") val floor: String,
    @SerializedName(value = "floorWithSuffix") val floorWithSuffix: String,
    @SerializedName(value = "floorCount") val floorCount: String,
    @SerializedName(value = "heating") val heating: String,
    @SerializedName(value = "bathCount") val bathCount: String,
    @SerializedName(value = "balcony") val balcony: String,
    @SerializedName(value = "dues") val dues: String
) : Parcelable {

    fun getClassifiedIdString(): String {
        return classifiedId.toString()
    }

    // Prefixes the ID with a hash, so 12345 becomes "#12345".
    fun getStringId(): String {
        return "#$classifiedId"
    }

    // Returns null when viewsLastWeek is absent rather than a placeholder, so callers must handle
    // the missing case.
    fun getStringViewLastWeek(): String? {
        return viewsLastWeek?.toString()
    }

    // Appends the square metre sign to netArea as given, so "120" becomes "120 m²".
    val area: String
        get() = "$netArea m\u00B2"

    // The result is built by concatenation, so it is never null despite the nullable return type;
    // the formatted price and currency are joined by one space.
    fun getPriceString(): String? {
        return "".formatDecimal(price) + " " + currency
    }

    // Builds a fresh list on each call, banner first, then imageUrls in order, keeping duplicates:
    // banner "a" with ["b","c"] gives ["a","b","c"], and both null gives an empty list.
    fun getAllImageUrls(): ArrayList<String> {
        val allImageUrls = arrayListOf<String>()
        bannerImageUrl?.let { url -> allImageUrls.add(url) }
        imageUrls?.let { urls -> allImageUrls.addAll(urls) }
        return allImageUrls
    }

    val grossAreaString: String
        get() = "$grossArea m\u00B2"

    // The expire_date_format resource acts as the format string, and entryDateTime fills it after
    // formatting with the "dd MMM yyyy HH:mm" pattern.
    val formattedExpireDate: String?
        get() {
            val dateTimeText = ApiApplication.getInstance().getString(R.string.expire_date_format)
            return String.format(
                dateTimeText,
                DateUtils.formatTimestampWithPattern(entryDateTime, "dd MMM yyyy HH:mm")
            )
        }

    val createdDate: String
        get() {
            return DateUtils.formatTimestampDate(entryDateTime)
        }
}
