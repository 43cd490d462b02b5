/*
 * Carries an auction id and a bid price, both nullable Longs, as a JSON request object built on
 * BaseRequest.
 */
package com.jalvera.london.ui.data

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SealedAuctionBidRequest(
    @Json(name = "auctionId")
    val auctionId: Long?,
    @Json(name = "bidPrice")
    val bidPrice: Long?,
): BaseRequest()
