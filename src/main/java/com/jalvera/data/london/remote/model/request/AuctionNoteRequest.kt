/*
 * Serializable request body holding one nullable note text, extending the shared BaseRequest type.
 */
package com.jalvera.data.london.remote.model.request

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class AuctionNoteRequest(
    val content: String?,
) : BaseRequest()
