/*
 * Describes an offer on an auction for Gson serialization, using the SerializedName keys.
 * fastBidPrice may be omitted and then stays null.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidOfferRequest(
    @SerializedName("auctionId")
    val auctionId: Long?,
    @SerializedName("bidPrice")
    val bidPrice: Long?,
    @SerializedName("fastBidPrice")
    val fastBidPrice: Long? = null
) : Parcelable
