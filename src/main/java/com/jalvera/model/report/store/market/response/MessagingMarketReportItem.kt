/*
 * Holds one dated messaging report entry that Gson builds from the JSON keys named in
 * SerializedName and that Parcelize turns into a Parcelable.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so a key absent from the JSON leaves its property null.
 */
@Parcelize
data class MessagingMarketReportItem(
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
