/*
 * Serializable request built on BaseRequest whose four nullable fields have no defaults, so each
 * must be given at construction.
 */
package com.jalvera.data.provehicle.remote.request

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DopingEdrRequest(
    val action: String?,
    val section: String?,
    @SerialName("uniqTrackId")
    val uniqueTrackId: String?,
    val interval: String?
) : BaseRequest()
