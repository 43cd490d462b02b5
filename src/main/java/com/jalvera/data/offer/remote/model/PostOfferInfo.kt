/*
 * Holds a text and title pair decoded from JSON; either may arrive as null.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PostOfferInfo(
    @SerialName("text") val text: String?,
    @SerialName("title") val title: String?
)
