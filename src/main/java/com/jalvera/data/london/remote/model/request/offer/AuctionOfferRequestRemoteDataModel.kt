/*
 * Request body holding an auction id, an offer amount and an auto offer amount.
 */
package com.jalvera.data.london.remote.model.request.offer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable Long without a default, so callers pass each one, null included.
 */
@Serializable
data class AuctionOfferRequestRemoteDataModel(
    val auctionId: Long?,
    val offerAmount: Long?,
    val autoOfferAmount: Long?
) : BaseRemoteDataModel()
