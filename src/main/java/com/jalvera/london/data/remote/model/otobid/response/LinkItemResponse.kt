package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One step already chosen in the valuation wizard: the id and label of the picked option.
 */
@JsonClass(generateAdapter = true)
data class LinkItemResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "label") val label: String?
) : BaseRemoteDataModel()
