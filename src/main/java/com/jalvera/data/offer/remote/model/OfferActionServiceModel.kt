package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

/**
 * Identifies the offer an accept, decline or auto-decline action is sent for.
 */
@Serializable
data class OfferActionServiceModel(
    val classifiedId: Long? = null,
    val fromUser: Long? = null,
    val ownerId: Long? = null,
    val offerId: Long? = null,
) : BaseDataModel
