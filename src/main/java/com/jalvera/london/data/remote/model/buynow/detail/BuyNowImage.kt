/*
 * Describes one image of a buy-now detail: three optional URLs and an isMain flag read from the
 * key main, all defaulting to null and parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BuyNowImage(

  @Json(name = "megaPhotoUrl")
  val megaPhotoUrl: String? = null,

  @Json(name = "url")
  val url: String? = null,

  @Json(name = "thumbnail")
  val thumbnail: String? = null,

  @Json(name = "main")
  val isMain: Boolean? = null
) : Parcelable
