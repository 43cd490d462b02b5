/*
 * Holds a response that carries a list of painted or damaged part inputs, nullable so a missing
 * key reads as null.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaintedOrDamagedPartsResponse(
    @Json(name = "paintedOrDamagedPartInputs") val paintedOrDamagedPartInputs: List<PaintedOrDamagedPartInput>?
) : BaseResponse()
