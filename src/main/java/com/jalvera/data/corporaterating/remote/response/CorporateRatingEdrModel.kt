/*
 * Defines a serializable model whose fields all default to null, so input that lacks any key still
 * decodes.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input key uniqTrackId fills uniqueTrackId, and the other keys match their property names.
 */
@Serializable
data class CorporateRatingEdrModel(
    @SerialName("uniqTrackId")
    var uniqueTrackId: String? = null,
    var action: Action? = null,
    var page: Page? = null,
    var responseStatus: ResponseStatus? = null,
    var responseId: Long? = null
)
