/*
 * Pairs delivery and invoice addresses with a nullable invoiceAddressAvailable flag; as a data
 * class it supports copy and value equality.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel

data class ParisShippingInfoDomainModel(
    val deliveryAddress: AddressInformationDomainModel?,
    val invoiceAddress: AddressInformationDomainModel?,
    val invoiceAddressAvailable: Boolean?
) : BaseDomainModel()
