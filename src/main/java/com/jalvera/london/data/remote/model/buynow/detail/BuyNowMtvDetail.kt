/*
 * Holds the optional header rows and disclaimer text of a buy-now detail's table, both defaulting
 * to null and parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BuyNowMtvDetail(

  @Json(name = "header")
  val header: List<Header>? = null,

  @Json(name = "disclaimerText")
  val disclaimerText: String? = null
) : Parcelable
