/*
 * Holds one dated row of listing statistics read by Gson.
 */
package com.jalvera.model.report.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson leaves
 * missing counts at zero and a missing date at null.
 */
data class ReportItem(
        @SerializedName("favoriteCount")
        var favoriteCount: Int = 0,
        @SerializedName("liveClassifiedCount")
        var liveClassifiedCount: Int = 0,
        @SerializedName("date")
        var date: String? = null,
        @SerializedName("messageCount")
        var messageCount: Int = 0,
        @SerializedName("promotionCount")
        var promotionCount: Int = 0,
        @SerializedName("viewCount")
        var viewCount: Int = 0,
        @SerializedName("callClickCount")
        var callClickCount: Int = 0
)
