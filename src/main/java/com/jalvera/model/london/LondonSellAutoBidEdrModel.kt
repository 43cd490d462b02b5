/*
 * Parcelable, Gson-mapped record of one sell auto-bid tracking event, naming its page and action
 * with identifiers and optional error details.
 */
package com.jalvera.model.london

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LondonSellAutoBidEdrModel(
    @SerializedName("page") val page: SellAutoBidPage?,
    @SerializedName("action") val action: SellAutoBidAction?,
    @SerializedName("uniqTrackId") val trackId: String?,
    @SerializedName("preValuationId") val preValuationId: String?,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null
): Parcelable
