/*
 * Parcelable Gson model of a titled report with column headers and two ReportDopingItem lists, one
 * read from listByUser and one from listByDoping.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDopingList(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "header") val header: ArrayList<String>,
    @SerializedName(value = "listByUser") val listByUser: ArrayList<ReportDopingItem>,
    @SerializedName(value = "listByDoping") val listByDoping: ArrayList<ReportDopingItem>
) : Parcelable
