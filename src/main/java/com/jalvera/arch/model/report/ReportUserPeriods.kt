/*
 * Titled list of report periods, mapped by Gson from the JSON keys title and elements, and
 * Parcelable.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserPeriods(
    @SerializedName("title") val title: String,
    @SerializedName("elements") val periods: ArrayList<ReportUserPeriod>
) : Parcelable
