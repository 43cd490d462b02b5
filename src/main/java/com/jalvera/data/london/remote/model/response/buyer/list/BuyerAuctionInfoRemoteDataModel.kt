/*
 * Summary of one auction in the buyer list: its id, plate number and title.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * attributes is a nullable list of name and value pairs.
 */
@Serializable
data class BuyerAuctionInfoRemoteDataModel(
    val attributes: List<BuyerSearchAttributeRemoteDataModel>?,
    val auctionId: Long?,
    val plateNumber: String?,
    val title: String?
) : BaseRemoteDataModel()
