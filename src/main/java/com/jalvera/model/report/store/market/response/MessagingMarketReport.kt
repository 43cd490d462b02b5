/*
 * Holds one messaging market report as Gson reads it from JSON, with town and region figures side
 * by side, and lets Android components pass it around as a Parcelable.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagingMarketReport(
    @SerializedName("averageMessagingTime")
    val averageMessagingTime: Float?,

    @SerializedName("averageMessagingTimeComparison")
    val averageMessagingTimeComparison: AverageMessagingTimeComparison?,

    @SerializedName("averageMessagingTimeRegion")
    val averageMessagingTimeRegion: Float?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("interval")
    val interval: String?,

    @SerializedName("items")
    val messagingMarketReportItems: List<MessagingMarketReportItem>?,

    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,

    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,

    @SerializedName("regionItems")
    val messagingMarketReportRegionItems: List<MessagingMarketReportRegionItem>?,

    @SerializedName("reportType")
    val reportType: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("totalUnRepliedMessage")
    val totalUnRepliedMessage: Float?,

    @SerializedName("totalUnRepliedMessageComparison")
    val totalUnRepliedMessageComparison: TotalUnRepliedMessageComparison?,

    @SerializedName("totalUnRepliedMessageRegion")
    val totalUnRepliedMessageRegion: Float?,

    @SerializedName("townId")
    val townId: Int?,

    @SerializedName("townName")
    val townName: String?
) : Parcelable
