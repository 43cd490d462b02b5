/*
 * A delivery recipient option given as a nullable type string and label.
 */
package com.jalvera.domain.london.model.response.buyer.select

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerDeliveryRecipientDomainModel(
    val type: String?,
    val label: String?
) : BaseDomainModel()
