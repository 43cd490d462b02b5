/*
 * Holds one region's messaging figures, with the same fields and JSON keys as
 * MessagingMarketReportItem, read by Gson and passed between Android components as a Parcelable.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Readers must null-check each field.
 */
@Parcelize
data class MessagingMarketReportRegionItem(
    @SerializedName("averageResponseTime")
    val averageResponseTime: Float?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalRepliedMessageCount")
    val totalRepliedMessageCount: Int?,
    @SerializedName("totalUnRepliedMessageCount")
    val totalUnRepliedMessageCount: Int?,
) : Parcelable
