/*
 * Carries the delivery and invoice addresses from a payment response, with a flag for whether an
 * invoice address is available.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * All three fields accept a JSON null.
 */
@Serializable
data class ParisShippingInfoRemoteDataModel(
    val deliveryAddress: AddressInformationRemoteDataModel?,
    val invoiceAddress: AddressInformationRemoteDataModel?,
    val invoiceAddressAvailable: Boolean?,
): BaseRemoteDataModel()
