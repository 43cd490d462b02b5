/*
 * Serializable request model pairing an optional auction id with an optional bid price, which is
 * held as a whole-number Long.
 */
package com.jalvera.data.london.remote.model.request.detail

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class SealedAuctionBidRequest(
	val auctionId: Long?,
	val bidPrice: Long?
) : BaseRequest()
