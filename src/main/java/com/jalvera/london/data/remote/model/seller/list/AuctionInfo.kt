/*
 * Describes one auction's summary as read from JSON, with every field optional.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionInfo(

  @Json(name = "auctionId")    val auctionId   : Long?    = null,
  @Json(name = "attributes")   val attributes  : List<AttributesItem>? = null,
  @Json(name = "title")        val title       : String? = null,
  @Json(name = "cityName")     val cityName    : String? = null,
  @Json(name = "brandLabel")   val brandLabel  : String? = null,
  @Json(name = "plateNumber")  val plateNumber : String? = null

) {
  /**
   * Computed on each access from the lowercased brand label; it is not a constructor parameter, so
   * the JSON adapter neither reads nor writes it.
   */
  val brandIcon get() = CarIcon.getIcon(brandLabel?.lowercase())
}
