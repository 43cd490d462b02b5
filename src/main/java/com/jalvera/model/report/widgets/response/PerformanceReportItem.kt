package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Performance report data item
 */
@Parcelize
data class PerformanceReportItem(

    @SerializedName("liveClassifiedCount") val liveClassifiedCount: Int,

    @SerializedName("viewCount") val viewCount: Int,

    @SerializedName("messageCount") val messageCount: Int,

    @SerializedName("favoriteCount") val favoriteCount: Int,

    @SerializedName("callClickCount") val callClickCount: Int,

    @SerializedName("date") val date: String

) : Parcelable
