/*
 * Carries the numeric id of an offer, deserialized with kotlinx.serialization.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PostOffersItemResponse(
    val id: Long,
)
