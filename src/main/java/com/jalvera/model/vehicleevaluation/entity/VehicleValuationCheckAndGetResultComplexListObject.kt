/*
 * Carries a valuation check result: four price limits, an info text and two flags. Gson fills it
 * from JSON by the serialized names, and @Parcelize makes it Parcelable so it can be passed in a
 * Bundle.
 */
package com.jalvera.model.vehicleevaluation.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
@Parcelize
data class VehicleValuationCheckAndGetResultComplexListObject(
    @SerializedName("lowestLimit") val lowestLimit: Double? = null,
    @SerializedName("lowerLimit") val lowerLimit: Double? = null,
    @SerializedName("upperLimit") val upperLimit: Double? = null,
    @SerializedName("highestLimit") val highestLimit: Double? = null,
    @SerializedName("infoText") val infoText: String? = null,
    @SerializedName("packetExceeded") val packetExceeded: Boolean? = null,
    @SerializedName("hasResult") val hasResult: Boolean? = null
) : Parcelable
