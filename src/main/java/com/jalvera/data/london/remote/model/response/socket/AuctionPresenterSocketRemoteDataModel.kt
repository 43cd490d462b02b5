/*
 * Carries one auction presenter message received over a socket, decoded by kotlinx.serialization
 * into nullable fields.
 */
package com.jalvera.data.london.remote.model.response.socket

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Each property maps to the JSON key of the same name.
 */
@Serializable
data class AuctionPresenterSocketRemoteDataModel(
    val type: String?,
    val streamingStatus: String?,
    val auctionGroupId: Long?,
    val auctionId: Long?,
    val remainingTime: Long?,
    val replayUrl: String?,
) : BaseRemoteDataModel()
