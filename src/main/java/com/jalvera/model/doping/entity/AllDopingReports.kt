/*
 * Holds a server response that lists bulk and gift promotions, built by Gson from JSON keys named
 * in the SerializedName annotations and passed between Android components through Parcel. The
 * outer object only owns the two lists, and each element carries the same ten text fields, so
 * readers must handle nulls and parse values themselves.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a key
 * missing from the JSON therefore stays null, and an absent list is null rather than empty.
 */
@Parcelize
data class AllDopingReports(
        @SerializedName("bulkPromotions")
        var bulkPromotions: List<BulkPromotion>? = null,
        @SerializedName("giftPromotions")
        var giftPromotions: List<GiftPromotion>? = null
) : Parcelable {
    /**
     * Counts and dates such as totalCount, quantityLeft and validityEndDate are kept as raw
     * strings.
     */
    @Parcelize
    data class BulkPromotion(
            @SerializedName("validityEndDate")
            var validityEndDate: String? = null,
            @SerializedName("productTypeName")
            var productTypeName: String? = null,
            @SerializedName("classifiedLiveTime")
            var classifiedLiveTime: String? = null,
            @SerializedName("totalCount")
            var totalCount: String? = null,
            @SerializedName("quantityLeft")
            var quantityLeft: String? = null,
            @SerializedName("productId")
            var productId: String? = null,
            @SerializedName("quantityTypeName")
            var quantityTypeName: String? = null,
            @SerializedName("productName")
            var productName: String? = null,
            @SerializedName("validityStartDate")
            var validityStartDate: String? = null,
            @SerializedName("packetName")
            var packetName: String? = null
    ) : Parcelable

    /**
     * Its fields and JSON keys match BulkPromotion exactly, yet the two types are not
     * interchangeable.
     */
    @Parcelize
    data class GiftPromotion(
            @SerializedName("validityEndDate")
            var validityEndDate: String? = null,
            @SerializedName("productTypeName")
            var productTypeName: String? = null,
            @SerializedName("classifiedLiveTime")
            var classifiedLiveTime: String? = null,
            @SerializedName("totalCount")
            var totalCount: String? = null,
            @SerializedName("quantityLeft")
            var quantityLeft: String? = null,
            @SerializedName("productId")
            var productId: String? = null,
            @SerializedName("quantityTypeName")
            var quantityTypeName: String? = null,
            @SerializedName("productName")
            var productName: String? = null,
            @SerializedName("validityStartDate")
            var validityStartDate: String? = null,
            @SerializedName("packetName")
            var packetName: String? = null
    ) : Parcelable
}
