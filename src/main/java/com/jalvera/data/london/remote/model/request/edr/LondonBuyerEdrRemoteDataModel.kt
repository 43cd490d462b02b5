/*
 * Holds one buyer event as a serializable payload: page, action and tracking id, plus optional
 * vehicle id and error details.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * vehicleId, errorName and errorCode default to null and may be omitted; page, action and
 * uniqTrackId must be passed, though null is allowed.
 */
@Serializable
data class LondonBuyerEdrRemoteDataModel(
    @SerialName("page")
    val page: String?,
    @SerialName("action")
    val action: String?,
    @SerialName("vehicleId")
    val vehicleId: Long? = null,
    @SerialName("uniqTrackId")
    val uniqTrackId: String?,
    @SerialName("errorName")
    val errorName: String? = null,
    @SerialName("errorCode")
    val errorCode: Int? = null
) : BaseRemoteDataModel()
