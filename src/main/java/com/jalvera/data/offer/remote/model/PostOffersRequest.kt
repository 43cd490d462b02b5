package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ownerId property is sent and read under the JSON key "price", not "ownerId"; every field is
 * optional, and offerType defaults to COUNTER.
 */
@Serializable
data class PostOffersRequest(
    val classifiedId: Long? = null,
    val userId: String? = null,
    @SerialName("price") val ownerId: String? = null,
    val offerId: Long? = null,
    val offerType: String? = "COUNTER",
) : BaseDataModel
