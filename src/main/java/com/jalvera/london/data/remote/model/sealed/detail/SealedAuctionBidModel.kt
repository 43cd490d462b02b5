/*
 * Holds the bid state of a sealed auction read from the remote JSON: the auction id, a room name,
 * whether a bid was made, the bid price as a string, a bidder token and a nested finalize model.
 * Every field is optional.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON names match the property names one to one, and any missing key defaults to null.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionBidModel(
    @Json(name = "auctionId")
    val auctionId: Long? = null,
    @Json(name = "wsRoom")
    val wsRoom: String? = null,
    @Json(name = "bidMade")
    val bidMade: Boolean? = null,
    @Json(name = "bidPrice")
    val bidPrice: String? = null,
    @Json(name = "bidderUserIdToken")
    val bidderUserIdToken: String? = null,
    @Json(name = "finalize")
    val finalize: SealedAuctionFinalizeModel? = null
) : BaseRemoteDataModel()
