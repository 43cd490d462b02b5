/*
 * Holds a buy-now auction start event from a socket JSON payload, passable between Android
 * components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.socket

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so absent keys become null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowAuctionStartEventModel(
    @Json(name = "auctionType")
    val auctionType: String?,
    @Json(name = "auctionIdList")
    val auctionIdList: List<Long>?,
    @Json(name = "sessionRemainingTime")
    val sessionRemainingTime: Long?,
    @Json(name = "sessionId")
    val sessionId: Long?,
) : Parcelable
