/*
 * Holds one favorited auction as Gson reads it from JSON and as it is passed between Android
 * components as a Parcelable. Each SerializedName gives the JSON key, so the property
 * totalOfferCount is filled from the key "totalBidCount". Every property is nullable, so a key
 * missing from the payload leaves that property null, and callers must check for null before use.
 * Status and attribute types come from BidDetailModel.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.london.manager.BidDetailModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the primary constructor, so each property
 * type must be one it can write.
 */
@Parcelize
data class FavoriteBidModel(
        @SerializedName("attributes") val attributes: List<BidDetailModel.BidAttribute>?,
        @SerializedName("auctionId") val auctionId: Long?,
        @SerializedName("status") val status: BidDetailModel.AuctionStatus?,
        @SerializedName("automatic") val automatic: Boolean?,
        @SerializedName("finalizedStatus") val finalizedStatus: String?,
        @SerializedName("finalizedTime") val finalizedTime: String?,
        @SerializedName("lastBidPrice") val lastBidPrice: String?,
        @SerializedName("lastUserBidPrice") val lastUserBidPrice: String?,
        @SerializedName("plannedStartDate") val plannedStartDate: Long?,
        @SerializedName("remainingTime") val remainingTime: Long?,
        @SerializedName("startDate") val startDate: Long?,
        @SerializedName("startingPrice") val startingPrice: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("totalBidCount") val totalOfferCount: Int?,
        @SerializedName("userBidStatus") val userBidStatus: UserBidStatus?,
        @SerializedName("winnerUserId") val winnerUserId: Long?,
        @SerializedName("loginUserAuctionToken") val loginUserAuctionToken: String?,
        @SerializedName("sessionOrderFormatted") val sessionOrderFormatted: String?,
        @SerializedName("live") val live: Boolean?,
        @SerializedName("type") val type: AuctionType?
) : Parcelable {
}
