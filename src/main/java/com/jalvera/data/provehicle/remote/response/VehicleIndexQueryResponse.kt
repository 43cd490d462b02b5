/*
 * Query reply whose JSON "data" field is read into superCode as a nullable string.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexQueryResponse(
    @SerialName("data")
    val superCode: String?
) : BaseResponse()
