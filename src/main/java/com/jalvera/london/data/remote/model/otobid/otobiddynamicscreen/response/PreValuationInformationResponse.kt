/*
 * Holds a title, a price kept as a string and a list of text items, all nullable with null
 * defaults, and is annotated so that Moshi generates its adapter.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreValuationInformationResponse(
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "price")
  val price: String? = null,
  @Json(name = "textList")
  val textList: List<OtobidInformationItemResponse>? = null
) : BaseResponse()
