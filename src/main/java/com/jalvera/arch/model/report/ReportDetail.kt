/*
 * Bundles the data for a whole report: title, subtext, filters, charts, the users list and an
 * optional doping list. Gson reads it from JSON keys that sometimes differ from the property
 * names, and it is parcelable for passing between components.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDetail(
    @SerializedName("title")
    val title: String,
    @SerializedName("subText")
    val subText: String,
    @SerializedName("filters")
    val filterList: ArrayList<ReportFilter>,
    @SerializedName("chart")
    val chartList: ArrayList<ReportChart>,
    @SerializedName("usersList")
    val users: ReportUsersList,
    @SerializedName("dopingList")
    val dopingList: ReportDopingList?
) : Parcelable
