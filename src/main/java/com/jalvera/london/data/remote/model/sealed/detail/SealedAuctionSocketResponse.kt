/*
 * Models one sealed-auction socket message read by Moshi, with every field nullable and defaulting
 * to null, and checks whether the reported bid came from a given user token.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SealedAuctionSocketResponse(

    @Json(name = "auctionId")
    val auctionId: Long? = null,

    @Json(name = "wsRoom")
    var wsRoom: String? = null,

    @Json(name = "status")
    val status: SealedAuctionStatus? = null,

    @Json(name = "bidMade")
    val bidMade: Boolean? = null,

    @Json(name = "bidPrice")
    val bidPrice: String? = null,

    @Json(name = "bidderUserIdToken")
    var bidderUserIdToken: String? = null,

    @Json(name = "finalize")
    val finalize: com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionFinalizeModel? = null,
) : BaseResponse() {

    /**
     * True only when bidMade is exactly true and the tokens are equal, so a null bidMade gives
     * false and two null tokens count as a match.
     */
    fun isBidMadeByUser(loginUserAuctionToken: String?): Boolean = bidderUserIdToken == loginUserAuctionToken && bidMade == true
}
