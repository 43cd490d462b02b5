/*
 * Request body that Moshi encodes with a generated adapter, sending preValuationId under that same
 * JSON key.
 */
package com.jalvera.london.ui.data

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtobidTransformAuctionRequest(
    @Json(name = "preValuationId") val preValuationId: String?
) : BaseRequest()
