/*
 * Describes one auction's state as it arrives in a socket message, decoded with
 * kotlinx.serialization into a data class built on BaseRemoteDataModel. It carries bid results,
 * winner and token details, the latest price, timing and session data, and listing details such as
 * title, city and attributes.
 */
package com.jalvera.data.london.remote.model.response.socket

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.ResultBidListRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties use names that differ from the payload keys: latestBidPrice, licensePlate,
 * attributes and live. Only isLive has a default, false. Six properties are var, so callers can
 * change id, auctionId, the user token, price and bidding status after decoding.
 */
@Serializable
data class AuctionSocketRemoteDataModel(
    var id: Long?,
    var auctionId: Long?,
    val startingPrice: String?,
    val bidderToken: String?,
    val winnerUserId: Long?,
    val winnerUserIdToken: String?,
    val totalBidCount: Long?,
    val minPriceExceed: Boolean?,
    val resultBidList: List<ResultBidListRemoteDataModel>?,
    val status: String?,
    val isAutomaticOffer: Boolean?,
    val isWinnerAutomaticBid: Boolean?,
    var loginUserAuctionToken: String?,
    @SerialName("latestBidPrice")
    var latestPrice: Double?,
    var latestBidPriceFormatted: String?,
    var biddingStatus: String?,
    val title: String?,
    val cityName: String?,
    val thumbnail: String?,
    val remainingTime: Long?,
    @SerialName("licensePlate")
    val plateNumber: String?,
    @SerialName("attributes")
    val bidAttributes: List<AuctionAttributeRemoteDataModel>?,
    @SerialName("live")
    val isLive: Boolean? = false,
    val sessionOrderNumber: Int?,
    val sessionOrderFormatted: String?,
    val extendedTime: Long?,
    val defaultExtendedTime: Long?,
    val nextAuctionId: Long?,
    val minPriceExceedMessage: String?,
    val sellerId: Long?,
    val userType: String?,
    val sessionId: Long?,
    val sessionFinalized: Boolean?,
    val nextAuctionDelay: Long?,
) : BaseRemoteDataModel()
