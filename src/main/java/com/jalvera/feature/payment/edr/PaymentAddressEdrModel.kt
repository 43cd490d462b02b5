/*
 * Defines a serializable record linking payment, listing and billing and buyer addresses.
 */
package com.jalvera.feature.payment.edr

import kotlinx.serialization.Serializable

/**
 * All eight properties are nullable without defaults, so construction must supply each one.
 */
@Serializable
data class PaymentAddressEdrModel(
    val uniqTrackId: String?,
    val paymentId: Long?,
    val classifiedId: Long?,
    val billingAddress: String?,
    val billingAddressId: Long?,
    val buyerAddress: String?,
    val buyerAddressId: Long?,
    val abTestGroup: String?
)
