/*
 * Models the Gson-parsed reply on whether a vehicle price evaluation is available. Every field is
 * nullable and defaults to null, so any key missing from the JSON stays null instead of failing
 * the parse.
 */
package com.jalvera.model.vehicleevaluation.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle or Intent.
 */
@Parcelize
data class VehiclePriceEvaluationIsAvailableResponse(
    @SerializedName("hasResult") val hasResult: Boolean? = null,
    @SerializedName("result") val result: String? = null,
    @SerializedName("nextPeriodStart") val nextPeriodStart: Long? = null,
    @SerializedName("packetExceeded") val packetExceeded: Boolean? = null,
    @SerializedName("candidateProductId") val candidateProductId: Long? = null,
    @SerializedName("needsPayment") val needsPayment: Boolean? = null,
    @SerializedName("fairUsageCountDaily") val fairUsageCountDaily: Int? = null,
    @SerializedName("infoText") val infoText: String? = null
) : Parcelable
