package com.jalvera.domain.london.model.response.list

import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Prices are held as strings, not numbers, so they cannot be compared or summed without parsing.
 * Every identifier and count is nullable except the boolean flags.
 */
data class AuctionDomainModel(
    val attributes: List<AuctionAttributeDomainModel>?,
    val auctionType: String?,
    val cityName: String?,
    val id: Long?,
    val auctionId: Long?,
    val latestBidPrice: String?,
    val licensePlate: String?,
    val live: Boolean,
    val plannedStartDate: Long?,
    val remainingTime: Long?,
    val sessionOrderFormatted: String?,
    val sessionOrderNumber: Int?,
    val sessionTotalNumber: Int?,
    val startingPrice: String?,
    val thumbnail: String?,
    val title: String?,
    val totalBidCount: Long?,
    val sellerStoreId: Long?,
    val userType: String?,
    val finalizedStatus: String?,
    val lastBidPrice: String?,
    val userBidStatus: String?,
    val automatic: Boolean,
    val badge: String?,
    val isIndividualSeller: Boolean,
    val isCorporateRepresentative: Boolean
) : BaseDomainModel() {
}
