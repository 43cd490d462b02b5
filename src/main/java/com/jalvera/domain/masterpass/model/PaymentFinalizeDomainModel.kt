package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Result of finalizing a payment: status is non-null, and only cardSaved stays mutable.
 */
data class PaymentFinalizeDomainModel(
    val status: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val paymentId: Int?,
    var cardSaved: Boolean?
) : BaseDomainModel()
