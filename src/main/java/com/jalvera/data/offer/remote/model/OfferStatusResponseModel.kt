/*
 * Holds an offer status reply decoded from JSON with kotlinx.serialization; all three fields are
 * nullable, so a JSON null decodes without error.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class OfferStatusResponseModel(
    @SerialName("description")
    val description: String?,
    @SerialName("status")
    val status: String?,
    @SerialName("reason")
    val reason: String?
)
