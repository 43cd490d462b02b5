/*
 * Parcelable Gson model pairing a titled integer value with its list of ReportDopingValue entries.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDopingItem(
    @SerializedName(value = "title", alternate = ["name"])
    val title: String,
    @SerializedName(value = "value") val value: Int,
    @SerializedName(value = "list") val dopingValues: ArrayList<ReportDopingValue>
) : Parcelable
