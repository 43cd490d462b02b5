package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Average classified life-time comparison
 * @param status Life-time comparison status
 * @param rate Life-time comparison rate
 */
@Parcelize
data class AverageLifeTimeComparison(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: String?
) : Parcelable
