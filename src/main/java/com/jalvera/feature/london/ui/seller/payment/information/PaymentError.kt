/*
 * Error state that holds an optional message and a private FormErrorType.
 */
package com.jalvera.feature.london.ui.seller.payment.information

internal data class PaymentError(
    val message: String? = null,
    private val errorType: FormErrorType
) : PaymentInfoUiState()
