/*
 * Quarters for a payment address, grouped in container entries.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

data class NeighborhoodDomainModel(
    val quarters: List<QuartersContainerDomainModel>
) : BaseDomainModel()
