/*
 * Holds a classified's valuation block as Gson reads it. @Parcelize supplies the parcel code, and
 * the private mapping turns the valuation scale into display text.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.entity.ValuationScale

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class ClassifiedDetailVehicleEvaluation(
    @SerializedName("classifiedValuationScale")
    var valuationScale: ValuationScale? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("mapping")
    private val mapping: Map<String, String>? = null
) : Parcelable {
    /**
     * Uses the scale's name as the key into mapping; null when the scale, the mapping or that key
     * is missing.
     */
    val valuationScaleText: String? get() = mapping?.get(valuationScale?.name)
}
