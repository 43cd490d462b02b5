/*
 * Serializable holder for an auction start event's type, auction ids, session id and remaining
 * session time.
 */
package com.jalvera.data.london.remote.model.response.socket.buynow

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so readers must null-check each one.
 */
@Serializable
data class BuyNowAuctionStartEventRemoteDataModel (
    val auctionType :  String?,
    val auctionIdList : List<Long>?,
    val sessionRemainingTime : Long?,
    val sessionId: Long?
) : BaseRemoteDataModel()
