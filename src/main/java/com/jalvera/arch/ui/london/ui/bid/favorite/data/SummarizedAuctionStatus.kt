/*
 * Pairs an auction status type with a display label and a count.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.london.manager.BidDetailModel

import kotlinx.android.parcel.Parcelize

/**
 * Only count is a var, so it can change after decoding.
 */
@Parcelize
data class SummarizedAuctionStatus(
        @SerializedName("count") var count: Int?,
        @SerializedName("label") val label: String?,
        @SerializedName("type") val type: BidDetailModel.AuctionStatus?
) : Parcelable
