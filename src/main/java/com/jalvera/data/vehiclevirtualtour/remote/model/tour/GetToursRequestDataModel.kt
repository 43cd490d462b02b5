/*
 * Carries the paging and filter parameters for a serialized tour list request.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.tour

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only offset and limit are required; tourStatus is sent under the name walkaroundStatus.
 */
@Serializable
data class GetToursRequestDataModel(
    val offset: Int,
    val limit: Int,
    val hasClassified: Boolean = false,
    @SerialName("walkaroundStatus") val tourStatus: String? = null,
    val sorting: String? = null,
    val query: String? = null,
)
