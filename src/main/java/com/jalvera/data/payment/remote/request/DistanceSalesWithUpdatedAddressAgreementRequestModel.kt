package com.jalvera.data.payment.remote.request

import kotlinx.serialization.Serializable

/**
 * Request for the distance sales agreement text with the chosen delivery and invoice addresses.
 */
@Serializable
data class DistanceSalesWithUpdatedAddressAgreementRequestModel(
    val deliveryAddressId: Int?,
    val invoiceAddressId: Int?,
    val itemId: String?,
)
