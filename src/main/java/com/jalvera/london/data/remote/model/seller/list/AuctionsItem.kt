/*
 * Holds one auction entry of a seller list: its nested summary, thumbnail, auction type and flow
 * status, each optional and defaulting to null.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.jalvera.london.data.remote.model.seller.detail.SellerAuctionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionsItem(

  @Json(name = "auctionInfo")   val auctionInfo : AuctionInfo? = null,
  @Json(name = "thumbnail")     val thumbnail   : String?      = null,
  @Json(name = "auctionType")   val auctionType : SellerAuctionType?  = null,
  @Json(name = "flowStatus")    val flowStatus  : FlowStatus?  = null

)
