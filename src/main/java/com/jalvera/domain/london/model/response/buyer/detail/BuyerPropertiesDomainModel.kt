/*
 * Wraps a single nullable string, deliveryFlowDeliveryItems, as a domain model.
 */
package com.jalvera.domain.london.model.response.buyer.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerPropertiesDomainModel(
    val deliveryFlowDeliveryItems: String?
) : BaseDomainModel()
