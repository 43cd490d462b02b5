/*
 * Holds a delivery-information block parsed by Moshi: an optional heading and a list of text
 * lines.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class DeliverInformationResponse(
    @Json(name = "infoTitle")
    val infoTitle: DeliverInformationTitle? = null,
    @Json(name = "textList")
    val textList: List<DeliverInformationTitle>? = null,
) : BaseResponse()
