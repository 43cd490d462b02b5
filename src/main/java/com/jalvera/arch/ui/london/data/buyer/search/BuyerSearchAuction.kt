/*
 * Groups an auction's type, buyer flow status, city, thumbnail and winning auction details into
 * one search result, read by Gson and passable as a Parcelable.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import kotlinx.parcelize.Parcelize

/**
 * Two property names differ from their JSON keys: "buyerSearchStatus" fills buyerFlowStatus and
 * "winningAuctionInfo" fills buyerAuctionInfo.
 */
@Parcelize
data class BuyerSearchAuction(
    @SerializedName("auctionType")
    val auctionType: AuctionType?,
    @SerializedName("buyerSearchStatus")
    val buyerFlowStatus: BuyerFlowStatus?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("winningAuctionInfo")
    val buyerAuctionInfo: BuyerAuctionInfo?,

    ) : Parcelable
