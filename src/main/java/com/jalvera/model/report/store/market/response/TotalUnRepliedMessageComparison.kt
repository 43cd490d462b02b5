/*
 * Pairs a rate and a status, both nullable strings, parsed by Gson and parcelable.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalUnRepliedMessageComparison(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: String?
) : Parcelable
