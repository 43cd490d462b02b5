/*
 * Holds a loan-offer request as a Parcelable object that Gson can serialize, with loan parameters
 * and a nested funnel form of tracking fields. Every property is a nullable var that defaults to
 * null, so an instance can start empty and be filled in later. The SerializedName keys fix the
 * JSON names apart from the Kotlin property names.
 */
package com.jalvera.model.edr.funnel.auto360.vehiclecredit.request

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because this is a data class with var properties, equals and hashCode use the current values.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class VehicleCreditOffersEdrRequest(
    @SerializedName("funnelForm")
    var funnelForm: FunnelForm? = null,
    @SerializedName("loanType")
    var loanType:String?=null,
    @SerializedName("loanAmount")
    var loanAmount:Long?=null,
    @SerializedName("loanPeriod")
    var loanPeriod:Int?=null,
    @SerializedName("carType")
    var carType:String?=null,
): Parcelable {
    /**
     * FunnelForm is Parcelable itself so that Parcelize can write it as a property of the outer
     * request.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class FunnelForm(
        @SerializedName("trackId")
        var trackId:String?=null,
        @SerializedName("triggerPoint")
        var triggerPoint:String?=null,
        @SerializedName("triggerCategoryId")
        var triggerCategoryId: String? = null,
        @SerializedName("page")
        var page:String?=null,
        @SerializedName("action")
        var action:String?=null,
        ):Parcelable
}
