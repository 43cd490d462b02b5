/*
 * Holds one offered auction decoded by kotlinx.serialization from a remote JSON response, with
 * every field nullable so that null server values decode without error.
 */
package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys auctionId and favorite map to id and isFavorite, and every other key matches its
 * property name. No property has a default, so under default Json settings each key must be
 * present, even when its value is null.
 */
@Serializable
data class OfferedAuctionRemoteDataModel(
    @SerialName("auctionId")
    val id: Long?,
    val title: String?,
    val startingPrice: String?,
    val remainingTime: Long?,
    val finalizedTime: String?,
    val thumbnail: String?,
    val attributes: List<AuctionAttributeRemoteDataModel>?,
    val lastUserBidPrice: String?,
    val lastBidPrice: String?,
    val totalBidCount: Long?,
    val automatic: Boolean?,
    @SerialName("favorite")
    val isFavorite: Boolean?,
    val plannedStartDate: Long?,
    val userBidStatus: String?,
    val finalizedStatus: String?,
    val startDate: Long?,
    val winnerUserId: Long?,
    val loginUserAuctionToken: String?,
    val sessionOrderFormatted: String?,
    val live: Boolean?,
    val status: String?,
    val auctionGroupStatus: String?
) : BaseRemoteDataModel()
