/*
 * Serializable response model whose nullable "data" field carries the classified items, extending
 * BaseResponse.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexClassifiedsResponse(
    @SerialName("data") val data: ClassifiedItems?
) : BaseResponse()
