/*
 * Holds the parsed response for the user's offered bids, which Gson fills from JSON through the
 * @SerializedName keys. The root carries the list of bids, a per-status summary and a default
 * extended time. Each bid nests its attributes and refers to the UserBidStatus and
 * BidDetailModel.AuctionStatus types. Every class is Parcelable through @Parcelize, so the whole
 * tree can be written to and read back from a Parcel.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.DateSensitiveResponse
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle null even for the lists. A JSON key that is
 * absent leaves its property null instead of failing the parse.
 */
@Parcelize
data class OfferedBidsModel(
    @SerializedName("results")
    val bids: List<BidModel>?,
    @SerializedName("summarizedAuctionStatus")
    val summarizedAuctionStatus: List<SummarizedAuctionStatus>?,
    @SerializedName("defaultExtendedTime")
    val defaultExtendedTime: Long?,
) : DateSensitiveResponse(), Parcelable {

    /**
     * One auction in the list. The JSON key auctionId maps to id, and favorite maps to isFavorite.
     * Prices arrive as strings, so they must be parsed before any arithmetic.
     */
    @Parcelize
    data class BidModel(
        @SerializedName("auctionId")
        val id: Long?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("startingPrice")
        val startingPrice: String?,
        @SerializedName("remainingTime")
        val remainingTime: Long?,
        @SerializedName("finalizedTime")
        val finalizedTime: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("attributes")
        val attributes:List<Attribute>?,
        @SerializedName("lastUserBidPrice")
        val lastUserBidPrice: String?,
        @SerializedName("lastBidPrice")
        val lastBidPrice: String?,
        @SerializedName("totalBidCount")
        val totalBidCount: Long?,
        @SerializedName("automatic")
        val automatic: Boolean?,
        @SerializedName("favorite")
        val isFavorite: Boolean?,
        @SerializedName("plannedStartDate")
        val plannedStartDate: Long?,
        @SerializedName("userBidStatus")
        val userBidStatus: UserBidStatus?,
        @SerializedName("finalizedStatus")
        val finalizedStatus: String?,
        @SerializedName("startDate")
        val startDate: Long?,
        @SerializedName("winnerUserId")
        val winnerUserId: Long?,
        @SerializedName("loginUserAuctionToken")
        val loginUserAuctionToken: String?,
        @SerializedName("sessionOrderFormatted")
        val sessionOrderFormatted: String?,
        @SerializedName("live")
        val live: Boolean?,
        @SerializedName("status")
        val status: BidDetailModel.AuctionStatus?,
    ) : Parcelable

    /**
     * A single value–canonicalName pair shown for a bid.
     */
    @Parcelize
    data class Attribute(
        @SerializedName("value")
        val value: String?,
        @SerializedName("canonicalName")
        val canonicalName: String?,
    ) : Parcelable

    /**
     * count is the only var in the model. Changing it alters equals and hashCode, because data
     * classes compute both from their properties.
     */
    @Parcelize
    data class SummarizedAuctionStatus(
        @SerializedName("type")
        val type: String?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("count")
        var count: Long?,
    ):Parcelable
}
