/*
 * Holds the same seven nullable fields as Item, under identical JSON keys, but as a separate type
 * that Gson parses on its own.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * averageViewCount is the only Float. Gson fails on a fractional JSON number in any of the Int
 * fields instead of rounding it.
 */
@Parcelize
data class RegionItem(
    @SerializedName("averageViewCount")
    val averageViewCount: Float?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("topListClassifiedCount")
    val topListClassifiedCount: Int?,
    @SerializedName("totalNonTopListViewCount")
    val totalNonTopListViewCount: Int?,
    @SerializedName("totalTopListViewCount")
    val totalTopListViewCount: Int?,
    @SerializedName("totalViewCount")
    val totalViewCount: Int?
): Parcelable
