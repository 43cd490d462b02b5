/*
 * Holds one price-evaluation funnel event as a Parcelable data class that Gson can turn into JSON,
 * with each JSON key equal to its property name. Every property is a nullable var that defaults to
 * null, so an instance can be created empty and filled in step by step before it is sent or passed
 * through a Parcel.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceEvaluationFunnelEdr(
    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: String? = null,

    @SerializedName("storeId")
    var storeId: String? = null,

    @SerializedName("categoryId")
    var categoryId: String? = null,

    @SerializedName("hasEurotax")
    var hasEurotax: Boolean? = null,

    @SerializedName("currentPage")
    var currentPage: PriceEvaluationCurrentPage? = null,

    @SerializedName("vehiclePrice")
    var vehiclePrice: String? = null,

    @SerializedName("vehiclePricePredictive")
    var vehiclePricePredictive: String? = null,

    @SerializedName("yearValue")
    var yearValue: String? = null,

    @SerializedName("shiftType")
    var shiftType: String? = null,

    @SerializedName("fuelType")
    var fuelType: String? = null,

    @SerializedName("frameType")
    var frameType: String? = null,

    @SerializedName("mileageValue")
    var mileageValue: String? = null,

    @SerializedName("errorText")
    var errorText: String? = null,

    @SerializedName("failReason")
    var failReason: String? = null,

    @SerializedName("lowerLimit")
    var lowerLimit: Double? = null,

    @SerializedName("upperLimit")
    var upperLimit: Double? = null,

    @SerializedName("median")
    var median: Double? = null,

    @SerializedName("lowestLimit")
    var lowestLimit: Double? = null,

    @SerializedName("highestLimit")
    var highestLimit: Double? = null,

    @SerializedName("browserType")
    var browserType: String? = null,

    @SerializedName("paidInquiry")
    var paidInquiry: String? = null,

    @SerializedName("clientUserAgent")
    var clientUserAgent: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("action")
    var action: PriceEvaluationAction? = null,
) : Parcelable {

    // Gson writes an enum constant by its name when it has no @SerializedName, so renaming
    // PostClassifiedStep2 changes the JSON value.
    @Parcelize
    enum class PriceEvaluationCurrentPage : Parcelable {
        PostClassifiedStep2
    }

    // Each constant name here is the exact string Gson puts in the "action" field, so renaming or
    // reordering must keep whatever reads these events in step.
    @Parcelize
    enum class PriceEvaluationAction : Parcelable {
        PriceEstimationLinkAvailable,
        PostAdJalveraPriceClicked,
        PostAdRecalculate
    }
}
