/*
 * Describes an order summary with product details, shipping estimate, offer discount and
 * calculated price info; every property may be null.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisOrderSummaryDomainModel(
    val productName: String?,
    val productImage: String?,
    val quantity: Int?,
    val productAmount: Double?,
    val estimatedShippingDayCount: Int?,
    val hasOffer: Boolean?,
    val offerDiscount: Double?,
    val calculatedPriceInfo: CalculatedPriceInfoDomainModel?
) : BaseDomainModel()
