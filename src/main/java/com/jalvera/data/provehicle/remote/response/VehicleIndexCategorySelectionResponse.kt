/*
 * Decodes a response with a "data" payload and a "meta" section, each of which may be JSON null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only data is a var, so callers can swap the payload after decoding while meta stays fixed.
 */
@Serializable
data class VehicleIndexCategorySelectionResponse(
    @SerialName("data")
    var `data`: VehicleIndexCategorySelectionResponseData?,
    @SerialName("meta")
    val meta: VehicleIndexCategorySelectionResponseMeta?
) : BaseResponse()
