/*
 * Holds one dated row of listing counts and view totals, filled by Gson from the JSON keys named
 * in SerializedName. Every property is nullable, so a missing key stays null.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle or Intent.
 */
@Parcelize
data class Item(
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
