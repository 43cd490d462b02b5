/*
 * Serializable request model holding a page string and optional auction and auction-group ids; it
 * extends BaseRequest, so any members of that base come with it.
 */
package com.jalvera.data.london.remote.model.request.detail

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class SaveNearRealTimeStatsRequest(
	val page: String,
	val auctionId: Long?,
	val auctionGroupId: Long?
) : BaseRequest()
