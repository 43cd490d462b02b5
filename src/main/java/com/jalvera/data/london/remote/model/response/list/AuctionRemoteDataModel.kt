/*
 * Holds one auction entry from a remote list response as a kotlinx serializable data class with a
 * flat set of fields, plus a nested list of attribute models.
 */
package com.jalvera.data.london.remote.model.response.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON nulls decode without error, and readers must handle null for
 * each field. Prices arrive as strings and times as Long, with no conversion here.
 */
@Serializable
data class AuctionRemoteDataModel(
    val attributes: List<AuctionAttributeRemoteDataModel>?,
    val auctionType: String?,
    val cityName: String?,
    val id: Long?,
    val auctionId: Long?,
    val latestBidPrice: String?,
    val licensePlate: String?,
    val live: Boolean?,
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
    val automatic: Boolean?,
    val badge: String?,
    val isIndividualSeller: Boolean?,
    val isCorporateRepresentative: Boolean?
) : BaseRemoteDataModel()
