/*
 * Holds a delivery recipient's type and label as nullable strings, decoded through
 * kotlinx.serialization.
 */
package com.jalvera.data.london.remote.model.response.buyer.select

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyerDeliveryRecipientRemoteDataModel(
        val type: String?,
        val label: String?,
) : BaseRemoteDataModel()
