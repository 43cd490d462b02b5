/*
 * Holds the detail of one buy-now listing as read from JSON by a generated Moshi adapter, and lets
 * it be passed between Android components as a Parcelable. Every property is nullable and defaults
 * to null, so a key missing from the JSON is left null. Two keys are renamed: "favorite" becomes
 * isFavorite and "mtvTable" becomes mtvDetails. Prices and the session start time are kept as raw
 * strings. The var properties, such as status, remainingTime, the winner fields and note, can be
 * reassigned after parsing.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.manager.AuctionNoteResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any state declared in
 * BaseRemoteDataModel is not carried across a parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowDetailResponse(

    @Json(name = "id") val id: Long? = null,

    @Json(name = "status") var status: BuyNowStatus? = null,

    @Json(name = "title") val title: String? = null,

    @Json(name = "licensePlate") val licensePlate: String? = null,

    @Json(name = "cityName") val cityName: String? = null,

    @Json(name = "remainingTime") var remainingTime: Long? = null,

    @Json(name = "attributes") val attributes: List<BuyNowAttribute>? = null,

    @Json(name = "loginUserAuctionToken") var loginUserAuctionToken: String? = null,

    @Json(name = "winnerUserId") var winnerUserId: Long? = null,

    @Json(name = "winnerUserIdToken") var winnerUserIdToken: String? = null,

    @Json(name = "favorite") val isFavorite: Boolean? = null,

    @Json(name = "note") var note: AuctionNoteResponse? = null,

    @Json(name = "tabs") var tabs: List<BuyNowTabModel>? = null,

    @Json(name = "mtvTable") var mtvDetails: BuyNowMtvDetail? = null,

    @Json(name = "live") var live: Boolean? = null,

    @Json(name = "sessionStartTime") val sessionStartTime: String? = null,

    @Json(name = "finalizationMessage") val finalizationMessage: String? = null,

    @Json(name = "startingPrice") val startingPrice: String? = null,

    @Json(name = "latestBidPrice") val latestBidPrice: String? = null,

    @Json(name = "images") val images: List<BuyNowImage>? = null,

    @Json(name = "sellerStoreId") val sellerStoreId: Long? = null,
) : BaseRemoteDataModel(), Parcelable
