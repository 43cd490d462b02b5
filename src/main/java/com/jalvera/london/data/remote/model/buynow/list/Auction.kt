/*
 * Describes one auction entry decoded from JSON: its attributes list, identifiers, location,
 * prices, timing and session counters. Every property is nullable, so a key missing from the JSON
 * leaves that property null instead of failing the read. Moshi builds it through a generated
 * adapter, and Parcelize lets it be passed in Android bundles.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Auction(
    @Json(name = "attributes") val attributes: List<Attribute>?,
    @Json(name = "auctionType") val auctionType: String?,
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "latestBidPrice") val latestBidPrice: String?,
    @Json(name = "licensePlate") val licensePlate: String?,
    @Json(name = "live") val live: Boolean?,
    @Json(name = "plannedStartDate") val plannedStartDate: Long?,
    @Json(name = "remainingTime") val remainingTime: Int?,
    @Json(name = "sessionOrderFormatted") val sessionOrderFormatted: String?,
    @Json(name = "sessionOrderNumber") val sessionOrderNumber: Int?,
    @Json(name = "sessionTotalNumber") val sessionTotalNumber: Int?,
    @Json(name = "startingPrice") val startingPrice: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "totalBidCount") val totalBidCount: Int?
) : Parcelable
