/*
 * Holds a whole life-cycle market report as Gson reads it from JSON: town and quarter details, a
 * date range, averages, and lists of item and region entries. Parcelize generates the Parcelable
 * code so a report can travel in an Android Bundle.
 */
package com.jalvera.model.report.store.market.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * No field has a default or any check. Callers must handle null for every key and tell an absent
 * list from an empty one. Nothing here ties regionDataAvailable to regionItems.
 */
@Parcelize
data class ClassifiedLifeCycleMarketReport(
    @SerializedName("averageLifeTime")
    val averageLifeTime: Float?,
    @SerializedName("averageLifeTimeComparison")
    val averageLifeTimeComparison: AverageLifeTimeComparison?,
    @SerializedName("averageLifeTimeRegion")
    val averageLifeTimeRegion: Float?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("items")
    val items: List<ClassifiedLifeCycleMarketItem>?,
    @SerializedName("quarterId")
    val quarterId: Int?,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,
    @SerializedName("regionItems")
    val regionItems: List<ClassifiedLifeCycleMarketRegionItem>?,
    @SerializedName("reportType")
    val reportType: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
): Parcelable
