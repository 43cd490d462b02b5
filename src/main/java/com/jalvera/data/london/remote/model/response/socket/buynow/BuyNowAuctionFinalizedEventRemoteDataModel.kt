/*
 * Holds a finalized buy-now auction event decoded through kotlinx.serialization; every property is
 * nullable and has no default, so explicit nulls decode without error.
 */
package com.jalvera.data.london.remote.model.response.socket.buynow

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyNowAuctionFinalizedEventRemoteDataModel(
    val auctionId: Long?,
    val completionStatus: String?,
    val winnerUserToken: String?,
    val sessionFinalized: Boolean?,
    val sessionId: Long?,
) : BaseRemoteDataModel()
