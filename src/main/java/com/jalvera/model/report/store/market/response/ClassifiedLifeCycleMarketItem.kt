package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Classified life-time's detail
 * @param date Day
 * @param count Count
 * @param averageLifeTime Average life-time
 * @param totalLifeTime Total life-time
 */
@Parcelize
data class ClassifiedLifeCycleMarketItem(
    @SerializedName("averageLifeTime")
    val averageLifeTime: Float?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalLifeTime")
    val totalLifeTime: Int?
) : Parcelable
