package com.jalvera.feature.payment.payment.paris.model

/**
 * The part of the payment screen to scroll to when the purchase cannot go on.
 */
enum class ScrollFocusType {
    CARD_NUMBER,
    AGREEMENT
}
