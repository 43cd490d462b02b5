/*
 * Holds one automatic bid record that Gson reads from JSON by the serialized field names. It is
 * Parcelable, so it can be passed between Android components, and every field is nullable.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoOfferModel(
    @SerializedName("auctionId")
    val auctionId: Long?,
    @SerializedName("autoBidInfoStatus")
    val autoBidInfoStatus: String?,
    @SerializedName("bidPrice")
    val bidPrice: Double?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("userId")
    val userId: Int?
) : Parcelable
