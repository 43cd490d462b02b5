/*
 * Holds one data point of a series; every field is nullable, so a point may lack its date, value
 * or category.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportChartGraphItem(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Float?,
    @SerializedName("category")
    val category: String?
) : Parcelable
