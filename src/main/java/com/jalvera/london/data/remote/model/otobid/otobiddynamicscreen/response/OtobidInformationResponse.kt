/*
 * Groups a URL string, a title item, a nested text list, a button list and a link item, all
 * nullable and null by default, for JSON conversion generated by Moshi.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtobidInformationResponse(
  @Json(name = "whatsOtoBidUrl")
  val whatsOtoBidUrl: String? = null,
  @Json(name = "title")
  val title: OtobidInformationItemResponse? = null,
  @Json(name = "textList")
  val textList: List<List<OtobidInformationItemResponse>>? = null,
  @Json(name = "buttonList")
  val buttonList: List<OtobidInformationItemResponse>? = null,
  @Json(name = "link")
  val link: OtobidInformationItemResponse? = null
) : BaseResponse()
