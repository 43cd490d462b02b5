/*
 * Carries a payment outcome; cardSaved defaults to false and stays mutable.
 */
package com.jalvera.model.publishing.masterpass.response

data class PaymentFinalizeResponse(
    val status: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val paymentId: Int?,
    var cardSaved: Boolean = false
)
