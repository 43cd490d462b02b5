package com.jalvera.london.ui.seller.payment.information

/**
 * Which field of the payment form a [PaymentError] marks as wrong; NO_ERROR marks none.
 */
enum class FormErrorType {
    NO_ERROR,
}
