package com.jalvera.feature.london.ui.seller.payment.information

/**
 * The kind of form error a [PaymentError] carries.
 */
internal enum class FormErrorType {
    NO_ERROR,
}
