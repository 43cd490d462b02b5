/*
 * Describes the product in a payment order summary; quantity and maxQuantity are independent
 * nullable Ints with no check between them.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisProductSummaryDomainModel(
    val estimatedShippingDay: Int?,
    val hasMultipleStocks: Boolean?,
    val imageUrl: String?,
    val maxQuantity: Int?,
    val name: String?,
    val price: Double?,
    val quantity: Int?,
    val shippingIcon: String?,
    val shippingTimeInfo: String?
) : BaseDomainModel()
