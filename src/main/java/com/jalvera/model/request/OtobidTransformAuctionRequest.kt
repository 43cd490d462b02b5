/*
 * Parcelable request holding one optional preValuationId, which Gson writes and reads under that
 * same JSON key.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionRequest(
    @SerializedName(value = "preValuationId")
    var preValuationId: String? = null
) : Parcelable
