/*
 * Holds one sealed-auction socket payload as a kotlinx.serialization model, with a nested finalize
 * object.
 */
package com.jalvera.data.london.remote.model.response.detail.sealed

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * wsRoom alone is var, so it can change after decoding.
 */
@Serializable
data class SealedAuctionSocketRemoteDataModel(
    val auctionId: Long?,
    var wsRoom: String?,
    val status: String?,
    val bidMade: Boolean?,
    val bidPrice: String?,
    val bidderUserIdToken: String?,
    val finalize: SealedAuctionFinalizeRemoteDataModel?
) : BaseRemoteDataModel()
