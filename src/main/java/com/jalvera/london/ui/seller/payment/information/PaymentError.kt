/*
 * Error state pairing a required error type with an optional, nullable message.
 */
package com.jalvera.london.ui.seller.payment.information

data class PaymentError(
    val message: String? = null,
    val errorType: FormErrorType
) : PaymentInfoUiState()
