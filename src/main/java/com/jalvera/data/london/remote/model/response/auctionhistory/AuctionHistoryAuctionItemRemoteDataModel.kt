/*
 * Holds one auction entry from an auction history response as a kotlinx.serialization data class
 * extending BaseRemoteDataModel, with the nested sealed-bid and attribute models decoded by their
 * own serializers. Every property is nullable, and prices, dates and statuses stay raw strings, so
 * callers must null-check and parse them.
 */
package com.jalvera.data.london.remote.model.response.auctionhistory

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionBidRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "type" fills auctionType, and every other property uses its own name as its key.
 * Only auctionGroupStatus is a var, so it is the one property that can be reassigned after
 * decoding.
 */
@Serializable
data class AuctionHistoryAuctionItemRemoteDataModel(
    val auctionId: Long?,
    @SerialName("type")
    val auctionType: String?,
    val title: String?,
    val sealedAuctionBid: SealedAuctionBidRemoteDataModel?,
    val loginUserAuctionToken: String?,
    val startingPrice: String?,
    val remainingTime: Long?,
    val finalizedTime: String?,
    val finalizedStatus: String?,
    val thumbnail: String?,
    val attributes: List<AuctionAttributeRemoteDataModel>?,
    val lastUserBidPrice: String?,
    val lastBidPrice: String?,
    val winnerUserId: Long?,
    val winnerUserToken: String?,
    val totalBidCount: Long?,
    val automatic: Boolean?,
    val plannedStartDate: String?,
    val userBidStatus: String?,
    val favorite: Boolean?,
    val completionStatus: String?,
    val sessionOrderNumber: Long?,
    val sessionTotalNumber: Long?,
    val sessionOrderFormatted: String?,
    val live: Boolean?,
    val showDate: String?,
    val streamingStatus: String?,
    var auctionGroupStatus: String?
) : BaseRemoteDataModel()
