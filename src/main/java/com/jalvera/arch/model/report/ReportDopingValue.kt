/*
 * Parcelable Gson model of one entry with an id, a title and an integer value; the title may also
 * arrive under name.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDopingValue(
    @SerializedName(value = "title", alternate = ["name"])
    val title: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "value") val value: Int
) : Parcelable
