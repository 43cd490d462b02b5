/*
 * Holds one product's usage counts for a date range, read from JSON through the SerializedName
 * keys and passed between Android components as a Parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin, the three counts default to zero, while both dates and the product name
 * must be given.
 */
@Parcelize
data class ClassifiedUsageItem(

    @SerializedName("totalCount")
    val totalCount: Int = 0,

    @SerializedName("usageCount")
    val usageCount: Int = 0,

    @SerializedName("remainingCount")
    val remainingCount: Int = 0,

    @SerializedName("dateStart")
    val dateStart: String,

    @SerializedName("dateEnd")
    val dateEnd: String,

    @SerializedName("productName")
    val productName: String
): Parcelable
