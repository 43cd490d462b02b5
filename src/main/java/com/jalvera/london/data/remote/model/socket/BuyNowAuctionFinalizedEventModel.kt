/*
 * Holds a finalized buy-now auction event read from a socket JSON payload, passable between
 * Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.socket

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the payload leaves it null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowAuctionFinalizedEventModel(
    @Json(name = "auctionId")
    val auctionId: Long?,
    @Json(name = "completionStatus")
    val completionStatus: BuyNowCompletionStatus?,
    @Json(name = "winnerUserToken")
    val winnerUserToken: String?,
    @Json(name = "sessionFinalized")
    val sessionFinalized: Boolean?,
    @Json(name = "sessionId")
    val sessionId: Long?
): Parcelable
