/*
 * One expertise text entry with an optional bold flag, used as both title and list item; unlike
 * its delivery counterpart it extends BaseResponse.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertiseInformationTitleResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "bold")
    val bold: Boolean? = null,
) : BaseResponse()
