/*
 * Deserializes a response whose "data" string is the result id, kept private and read only through
 * id.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VehicleIndexGetResultIdByClassifiedIdResponse(
    @SerialName("data") private val data: String?
) : BaseResponse() {

    /**
     * Returns data unchanged, so it is null whenever the response carried null data.
     */
    val id: String? get() = data

}
