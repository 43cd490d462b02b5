/*
 * Holds a total request count plus per-category counts keyed by category string, read from JSON
 * and parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCount(

    @SerializedName("requestCount")
    val requestCount: Int,

    @SerializedName("categoryRequestCountMap")
    val countMap: HashMap<String, Int>

) : Parcelable
