/*
 * Decodes a response whose "data" entry holds one Data object, or JSON null, into a BaseResponse
 * subclass.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexBasicInfoResponse(
    @SerialName("data")
    val `data`: Data?
) : BaseResponse()
