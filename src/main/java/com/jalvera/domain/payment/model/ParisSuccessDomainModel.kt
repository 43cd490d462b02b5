/*
 * Gathers purchase result details: secure transaction id, product image and name, quantity, total
 * amount, seller name, a Long classified id, both addresses, shipping estimate and nested meta.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel

data class ParisSuccessDomainModel(
    val secureTransactionId: Int?,
    val productImage: String?,
    val productName: String?,
    val quantity: Int?,
    val totalAmount: Double?,
    val sellerName: String?,
    val classifiedId: Long?,
    val deliveryAddress: AddressInformationDomainModel?,
    val invoiceAddress: AddressInformationDomainModel?,
    val estimatedShippingDayCount: Int?,
    val meta: ParisSuccessMetaDomainModel?
) : BaseDomainModel()
