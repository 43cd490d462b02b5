/*
 * Parcelable pair of a preValuationId and a step name, both nullable strings mapped from JSON.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * step is var, so it can be changed on an existing instance, while preValuationId stays fixed.
 */
@Parcelize
data class OtoBidPostVehicleATSTransform(@SerializedName("preValuationId") val preValuationId: String?, @SerializedName("step") var step: String?) : Parcelable
