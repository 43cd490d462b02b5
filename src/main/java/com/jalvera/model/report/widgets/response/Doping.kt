/*
 * Pairs a doping name with a count, parsed by Gson and Parcelable for passing between components.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Alternate keys let one class read either name/count or displayName/reminderCount payloads.
 */
@Parcelize
data class Doping(
    @SerializedName(value = "name", alternate = ["displayName"])
    val dopingName : String,
    @SerializedName(value = "count", alternate = ["reminderCount"])
    val dopingCount : Int
) : Parcelable
