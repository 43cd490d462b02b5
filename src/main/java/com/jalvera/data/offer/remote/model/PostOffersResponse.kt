/*
 * Holds a reply to posting an offer: a success flag, the offer's id and extra info, each of which
 * may be null.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PostOffersResponse(
    val success: Boolean?,
    val offer: PostOffersItemResponse?,
    val info: PostOfferInfo?,
) : BaseDataModel
