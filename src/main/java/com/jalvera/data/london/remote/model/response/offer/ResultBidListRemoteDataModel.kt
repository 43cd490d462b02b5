/*
 * One bid in an auction's bid list, with its bidder, type and status.
 */
package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * bidPrice, bidPriceFormatted and increaseAmount are all strings, so nothing here parses amounts.
 * createdDate and autoBidCreatedDate are Long values.
 */
@Serializable
data class ResultBidListRemoteDataModel(
    val id: Long?,
    val bidPrice: String?,
    val bidPriceFormatted: String?,
    val userId: Long?,
    val bidderToken: String?,
    val auctionId: Long?,
    val bidType: String?,
    val bidStatus: String?,
    val createdDate: Long?,
    val autoBidCreatedDate: Long?,
    val minPriceExceed: Boolean?,
    val increaseAmount: String?
) : BaseRemoteDataModel()
