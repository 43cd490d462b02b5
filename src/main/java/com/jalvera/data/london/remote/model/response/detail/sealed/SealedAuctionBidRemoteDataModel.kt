/*
 * Decodes a sealed-auction bid payload, including whether a bid was made and its price, with an
 * optional nested finalize model.
 */
package com.jalvera.data.london.remote.model.response.detail.sealed

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The nested finalize type needs its own serializer, which decoding this class uses for that
 * field.
 */
@Serializable
data class SealedAuctionBidRemoteDataModel(
    val auctionId: Long?,
    val wsRoom: String?,
    val bidMade: Boolean?,
    val bidPrice: String?,
    val bidderUserIdToken: String?,
    val finalize: SealedAuctionFinalizeRemoteDataModel?
) : BaseRemoteDataModel()
