/*
 * Describes one favorited auction as it arrives in a remote JSON response, decoded by
 * kotlinx.serialization into a data class that extends BaseRemoteDataModel. It pairs auction-level
 * fields with a nested list of AuctionAttributeRemoteDataModel entries and holds the user's own
 * bid state beside the auction's.
 */
package com.jalvera.data.london.remote.model.response.favorite

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes without error. Prices arrive as strings,
 * while dates and remainingTime arrive as Long. SerialName ties each property to its JSON key,
 * which is why the key totalBidCount fills totalOfferCount.
 */
@Serializable
data class FavoriteAuctionRemoteDataModel(
    @SerialName("attributes") val attributes: List<AuctionAttributeRemoteDataModel>?,
    @SerialName("auctionId") val auctionId: Long?,
    @SerialName("status") val status: String?,
    @SerialName("automatic") val automatic: Boolean?,
    @SerialName("finalizedStatus") val finalizedStatus: String?,
    @SerialName("finalizedTime") val finalizedTime: String?,
    @SerialName("lastBidPrice") val lastBidPrice: String?,
    @SerialName("lastUserBidPrice") val lastUserBidPrice: String?,
    @SerialName("plannedStartDate") val plannedStartDate: Long?,
    @SerialName("remainingTime") val remainingTime: Long?,
    @SerialName("startDate") val startDate: Long?,
    @SerialName("startingPrice") val startingPrice: String?,
    @SerialName("thumbnail") val thumbnail: String?,
    @SerialName("title") val title: String?,
    @SerialName("totalBidCount") val totalOfferCount: Int?,
    @SerialName("userBidStatus") val userBidStatus: String?,
    @SerialName("winnerUserId") val winnerUserId: Long?,
    @SerialName("loginUserAuctionToken") val loginUserAuctionToken: String?,
    @SerialName("sessionOrderFormatted") val sessionOrderFormatted: String?,
    @SerialName("live") val live: Boolean?,
    @SerialName("type") val type: String?,
    @SerialName("streamingStatus") val streamingStatus: String?,
    @SerialName("auctionGroupStatus") val auctionGroupStatus: String?,
) : BaseRemoteDataModel()
