/*
 * Holds one record pairing an AuctionSearchPage with an AuctionSearchAction, plus optional vehicle
 * and error details, using the same fields as LondonBuyerEdrModel.
 */
package com.jalvera.model.london

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName fixes the JSON keys, so renaming a property leaves the output unchanged; page,
 * action and uniqTrackId have no defaults.
 */
@Parcelize
data class LondonSearchEdrModel(
    @SerializedName("page") val page: AuctionSearchPage?,
    @SerializedName("action") val action: AuctionSearchAction?,
    @SerializedName("vehicleId") val vehicleId: Long? = null,
    @SerializedName("uniqTrackId") val uniqTrackId: String?,
    @SerializedName("errorName") val errorName: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
) : Parcelable
