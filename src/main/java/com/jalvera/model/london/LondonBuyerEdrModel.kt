/*
 * Holds one record pairing a BuyerMyAuctionsPage with a BuyerMyAuctionsAction, plus optional
 * vehicle and error details.
 */
package com.jalvera.model.london

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only page, action and uniqTrackId have no defaults, so every caller must pass them, even if the
 * value is null.
 */
@Parcelize
data class LondonBuyerEdrModel(
    @SerializedName("page") val page: BuyerMyAuctionsPage?,
    @SerializedName("action") val action: BuyerMyAuctionsAction?,
    @SerializedName("vehicleId") val vehicleId: Long? = null,
    @SerializedName("uniqTrackId") val uniqTrackId: String?,
    @SerializedName("errorName") val errorName: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
) : Parcelable
