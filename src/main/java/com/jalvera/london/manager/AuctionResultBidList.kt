/*
 * Holds one bid from an auction result as a Parcelable, so it can be passed between Android
 * components. Each of its ten fields is nullable and is read from the JSON key of the same name
 * through Moshi's Json annotation.
 */
package com.jalvera.london.manager

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionResultBidList(
    @Json(name = "id") val id : Long?,
    @Json(name = "bidPrice") val bidPrice : String?,
    @Json(name = "userId") val userId : Long?,
    @Json(name = "auctionId") val auctionId : Long?,
    @Json(name = "bidType") val bidType : BidDetailModel.BidType?,
    @Json(name = "bidStatus") val bidStatus : String?,
    @Json(name = "createdDate") val createdDate : Long?,
    @Json(name = "autoBidCreatedDate") val autoBidCreatedDate : Long?,
    @Json(name = "minPriceExceed") val minPriceExceed : Boolean?,
    @Json(name = "increaseAmount") val increaseAmount : String?
): Parcelable
