package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional, and offerType defaults to COUNTER.
 */
@Serializable
data class PostOffersRequest(
    val classifiedId: Long? = null,
    val userId: String? = null,
    val price: String? = null,
    val offerId: Long? = null,
    val offerType: String? = "COUNTER",
) : BaseDataModel
