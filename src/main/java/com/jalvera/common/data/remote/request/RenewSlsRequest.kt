/*
 * Serializable request body with nullable username, password and track id; the track id uses the
 * JSON key uniqTrackId.
 */
package com.jalvera.common.data.remote.request

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewSlsRequest(
    val username: String?,
    val password: String?,
    @SerialName("uniqTrackId") val uniqueTrackId: String?
) : BaseRequest()
