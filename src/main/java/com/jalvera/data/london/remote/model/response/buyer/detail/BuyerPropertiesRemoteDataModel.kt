/*
 * Decodes one nullable string, deliveryFlowDeliveryItems, from a buyer detail response with
 * kotlinx.serialization.
 */
package com.jalvera.data.london.remote.model.response.buyer.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyerPropertiesRemoteDataModel(
    val deliveryFlowDeliveryItems: String?,
) : BaseRemoteDataModel()
