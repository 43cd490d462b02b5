/*
 * Holds one view-count report read by Gson from the JSON keys named in each SerializedName, and
 * lets it travel between Android components as a Parcelable. Every property is nullable, so code
 * reading any field must handle null.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so the
 * nested Item, RegionItem and AverageViewCountComparison types must be types Parcelize can write,
 * such as Parcelable ones.
 */
@Parcelize
data class ClassifiedViewCountReport(
    @SerializedName("averageViewCount")
    val averageViewCount: Float?,
    @SerializedName("averageViewCountComparison")
    val averageViewCountComparison: AverageViewCountComparison?,
    @SerializedName("averageViewCountRegion")
    val averageViewCountRegion: Float?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("quarterId")
    val quarterId: Int?,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,
    @SerializedName("regionItems")
    val regionItems: List<RegionItem>?,
    @SerializedName("reportType")
    val reportType: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("topListClassifiedRate")
    val topListClassifiedRate: Double?,
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
) : Parcelable
