/*
 * Serializable record of one event in the payment address funnel; every field is nullable, so any
 * of them may be absent.
 */
package com.jalvera.feature.payment.edr

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAddressFunnelEdrModel(
    val page: String?,
    val action: String?,
    val uniqTrackId: String?,
    val basketItemId: String?,
    val hasAddress: Boolean?,
    val addressId: Long?,
    val addressType: String?,
    val abTestGroup: String?,
)
