/*
 * Holds a count report that Gson fills from JSON, reading each property from the key named in its
 * SerializedName annotation, with lists of category items and region items alongside town,
 * quarter, date and rate fields.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a report can travel
 * in an Intent or Bundle. Every property is nullable, so callers must handle null for any key the
 * JSON omits.
 */
@Parcelize
data class ClassifiedCountCategoryReport(
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("interval") val interval: String?,
    @SerializedName("items") val items: List<ClassifiedCountByCategoryItem>?,
    @SerializedName("normalUserClassifiedRate") val normalUserClassifiedRate: Double?,
    @SerializedName("quarterId") val quarterId: Int?,
    @SerializedName("quarterName") val quarterName: String?,
    @SerializedName("realEstateOfficeCount") val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable") val regionDataAvailable: Boolean?,
    @SerializedName("regionItems") val regionItems: List<ClassifiedCountByCategoryRegionItem>?,
    @SerializedName("reportType") val reportType: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("superUserClassifiedRate") val superUserClassifiedRate: Double?,
    @SerializedName("townId") val townId: Int?,
    @SerializedName("townName") val townName: String?
) : Parcelable
