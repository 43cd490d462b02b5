/*
 * Holds one regional entry of a life-cycle report, read by Gson and made Parcelable.
 */
package com.jalvera.model.report.store.market.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable, so a key absent from the JSON leaves its property null.
 */
@Parcelize
data class ClassifiedLifeCycleMarketRegionItem(
    @SerializedName("averageLifeTime")
    val averageLifeTime: Float?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalLifeTime")
    val totalLifeTime: Int?
): Parcelable
