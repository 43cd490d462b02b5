/*
 * Expertise-information block parsed by Moshi: an optional title and a list of text entries,
 * shaped like the delivery model but read from the "title" key.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertiseInformationResponse(
    @Json(name = "title")
    val title: ExpertiseInformationTitleResponse? = null,
    @Json(name = "textList")
    val textList: List<ExpertiseInformationTitleResponse>? = null,
) : BaseResponse()
