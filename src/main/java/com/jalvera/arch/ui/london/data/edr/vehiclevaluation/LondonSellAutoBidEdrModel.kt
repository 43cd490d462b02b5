/*
 * Holds one auto-bid selling event for Gson and parceling, pairing a page and an action with
 * tracking and pre-valuation ids; the error fields default to null so success events can omit
 * them.
 */
package com.jalvera.arch.ui.london.data.edr.vehiclevaluation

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
) : android.os.Parcelable
