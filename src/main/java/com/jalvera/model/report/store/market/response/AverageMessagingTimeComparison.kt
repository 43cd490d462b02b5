package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Average messaging time comparison
 * @param status Messaging time comparison status
 * @param rate Messaging time comparison rate
 */
@Parcelize
data class AverageMessagingTimeComparison constructor(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: String?
) : Parcelable
