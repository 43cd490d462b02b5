/*
 * Holds one bid record decoded through kotlinx.serialization, and extends BaseRemoteDataModel.
 */
package com.jalvera.data.london.remote.model.response.socket

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Prices and the increase amount stay strings and dates stay Long values; every property is
 * nullable and has no default.
 */
@Serializable
data class AuctionResultBidListRemoteDataModel(
    val id: Long?,
    val bidPrice: String?,
    val userId: Long?,
    val auctionId: Long?,
    val bidType: String?,
    val bidStatus: String?,
    val createdDate: Long?,
    val autoBidCreatedDate: Long?,
    val minPriceExceed: Boolean?,
    val increaseAmount: String?
) : BaseRemoteDataModel()
