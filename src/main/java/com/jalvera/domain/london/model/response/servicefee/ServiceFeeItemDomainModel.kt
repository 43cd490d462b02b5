/*
 * Describes one fee scale entry with nullable range bounds, amount and discounted amount.
 */
package com.jalvera.domain.london.model.response.servicefee

import com.jalvera.core.domain.model.BaseDomainModel

data class ServiceFeeItemDomainModel(
    val minValue: Double?,
    val maxValue: Double?,
    val amount: Double?,
    val discountedAmount: Double?
) : BaseDomainModel()
