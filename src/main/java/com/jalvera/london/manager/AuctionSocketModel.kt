/*
 * Models one auction update as a JSON object read and written through a Moshi-generated adapter,
 * and makes it Parcelable so it can be passed between Android components. Nearly every field is
 * nullable, and fields with defaults take those values when built without them. The id fields are
 * mutable so setIds can overwrite them together, and resolvedId reads them in a fixed order.
 */
package com.jalvera.london.manager

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuctionSocketModel(
    @Json(name = "id") var id: Long?,
    @Json(name = "auctionId") var auctionId: Long?,

    @Json(name = "startingPrice") val startingPrice: String?,
    @Json(name = "bidderToken") val bidderToken: String?,
    @Json(name = "winnerUserId") val winnerUserId: Long?,
    @Json(name = "winnerUserIdToken") val winnerUserIdToken: String?,
    @Json(name = "totalBidCount") val totalBidCount: Long?,
    @Json(name = "minPriceExceed") val minPriceExceed: Boolean?,
    @Json(name = "resultBidList") val resultBidList: List<BidDetailModel.ResultBidList>?,
    @Json(name = "status") val status: BidDetailModel.AuctionStatus?,
    @Json(name = "isAutomaticOffer") val isAutomaticOffer: Boolean?,
    @Json(name = "isWinnerAutomaticBid") val isWinnerAutomaticBid: Boolean?,
    @Json(name = "loginUserAuctionToken") var loginUserAuctionToken: String? = null,
    @Json(name = "latestBidPrice") var latestPrice: Double? = null,
    @Json(name = "latestBidPriceFormatted") var latestBidPriceFormatted: String? = null,
    @Json(name = "biddingStatus") var biddingStatus: BidDetailModel.BiddingStatus? = null,
    @Json(name = "title") val title: String?,
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "remainingTime") val remainingTime: Long?,
    @Json(name = "licensePlate") val plateNumber: String?,
    @Json(name = "attributes") val bidAttributes: List<BidDetailModel.BidAttribute>?,
    @Json(name = "live") val isLive: Boolean? = false,
    @Json(name = "sessionOrderNumber") val sessionOrderNumber: Int?,
    @Json(name = "sessionOrderFormatted") val sessionOrderFormatted: String? = null,

    @Json(name = "extendedTime") val extendedTime: Long? = null,
    @Json(name = "defaultExtendedTime") val defaultExtendedTime: Long? = null,
    @Json(name = "nextAuctionId") val nextAuctionId: Long? = null,
    @Json(name = "minPriceExceedMessage") val minPriceExceedMessage: String? = null,
    @Json(name = "sellerId") val sellerId: Long? = null,
    @Json(name = "userType") val userType: String? = null,
    @Json(name = "sessionId") val sessionId: Long?,
    @Json(name = "sessionFinalized") val sessionFinalized: Boolean?
): Parcelable {
    // Declared outside the primary constructor, so the Parcelize-generated code does not write it,
    // and an instance restored from a Parcel has null here.
    var getId: Long? = null

    // Falls back to the auction id when no id is present
    val resolvedId: Long?
        get() = id ?: auctionId

    // Sets all three id fields to one value, so resolvedId then returns mergedId. For example,
    // with id 5 and auctionId 9, setIds(9) makes resolvedId 9 instead of 5. Passing null clears
    // all three, and resolvedId becomes null.
    fun setIds(mergedId: Long?) {
        getId = mergedId
        id = mergedId
        auctionId = mergedId
    }
}
