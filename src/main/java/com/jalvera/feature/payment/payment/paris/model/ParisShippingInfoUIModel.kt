/*
 * Pairs the delivery and invoice addresses with a flag telling whether an invoice address is
 * available, all nullable.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.feature.payment.address.models.AddressInformationUIModel

data class ParisShippingInfoUIModel(
    val deliveryAddress: AddressInformationUIModel?,
    val invoiceAddress: AddressInformationUIModel?,
    val invoiceAddressAvailable:Boolean?,
):BaseUIModel()
