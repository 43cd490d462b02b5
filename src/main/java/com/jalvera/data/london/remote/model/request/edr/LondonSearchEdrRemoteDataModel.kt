/*
 * Holds an event record for a search step (page, action, tracking id, optional vehicle, session
 * and error details) that kotlinx.serialization can encode, extending BaseRemoteDataModel.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass page, action and uniqTrackId, though each may be null; the vehicle, session
 * and error fields default to null and can be left out.
 */
@Serializable
data class LondonSearchEdrRemoteDataModel(
    @SerialName(value = "page")
    val page: String?,
    @SerialName(value = "action")
    val action: String?,
    @SerialName(value = "vehicleId")
    val vehicleId: Long? = null,
    @SerialName(value = "sessionId")
    val sessionId: Long? = null,
    @SerialName(value = "uniqTrackId")
    val uniqTrackId: String?,
    @SerialName(value = "errorName")
    val errorName: String? = null,
    @SerialName(value = "errorCode")
    val errorCode: Int? = null
): BaseRemoteDataModel()
