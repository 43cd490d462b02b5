/*
 * Gson-mapped Parcelable entry naming one item with its current and previous percentages plus a
 * nested Comparison; @Parcelize generates the parcel code.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentlyVisitedClassifiedTypes(
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("oldPercentage")
    val oldPercentage: Double,
    @SerializedName("comparison")
    val comparison: Comparison
) : Parcelable
