package com.jalvera.data.payment.remote.request

import kotlinx.serialization.Serializable

/**
 * Request for fetching saved card information.
 */
@Serializable
data class SavedCardInfoRequest(
    /**
     * The item ID, may be null.
     */
    val itemId: String?,
    /**
     * BIN (Bank Identification Number) list of the cards to look up.
     */
    val binNumbers: List<String>?,
)
