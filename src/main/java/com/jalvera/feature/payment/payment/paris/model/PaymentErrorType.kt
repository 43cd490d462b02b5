package com.jalvera.feature.payment.payment.paris.model

/**
 * The payment errors that get their own bottom sheet: a server error code, whether it applies to a
 * basket with an offer, and the sheet's texts. A code that matches no entry is handled as a
 * general error.
 */
enum class PaymentErrorType(
    val errorCode: String,
    val hasOffer: Boolean,
    val title: Any,
    val detail: Any,
    val buttonText: Any
)
