package com.jalvera.data.payment.remote.request

import kotlinx.serialization.Serializable

/**
 * Request for buying the items of a paris basket with a card.
 */
@Serializable
data class ParisPurchaseRequest(
    val itemId: String?,
    val cardOwner: String?,
    val cardNumber: String?,
    val month: Int?,
    val year: Int?,
    val cvv: String?,
    val commissionAmount: Double?,
    val installment: Int?,
    val use3D: Boolean?,
    val identityNumber: String?,
)
