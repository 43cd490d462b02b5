/*
 * Holds one piece of text and an optional bold flag, both null by default, with a JSON adapter
 * generated by Moshi.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtobidInformationItemResponse(
  @Json(name = "text")
  val text: String? = null,
  @Json(name = "bold")
  val bold: Boolean? = null
) : BaseResponse()
