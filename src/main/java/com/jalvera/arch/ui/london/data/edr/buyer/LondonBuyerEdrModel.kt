/*
 * Holds one buyer event with its page, action, optional vehicle id, tracking id and optional error
 * details, under fixed JSON keys.
 */
package com.jalvera.arch.ui.london.data.edr.buyer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only vehicleId, errorName and errorCode default to null, so page, action and uniqTrackId must be
 * passed, even when null.
 */
@Parcelize
data class LondonBuyerEdrModel(
    @SerializedName("page")
    val page: BuyerMyAuctionsPage?,
    @SerializedName("action")
    val action: BuyerMyAuctionsAction?,
    @SerializedName("vehicleId")
    val vehicleId: Long? = null,
    @SerializedName("uniqTrackId")
    val uniqTrackId: String?,
    @SerializedName("errorName")
    val errorName: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null
) : Parcelable
