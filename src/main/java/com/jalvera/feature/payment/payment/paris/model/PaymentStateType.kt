package com.jalvera.feature.payment.payment.paris.model

/**
 * What the card section of the payment screen shows: the platform's own payment (SAHI_PAY), the
 * offer to link an existing Masterpass account (REQUEST_LINK_CARD), the request to link it after
 * the offer was declined (UNLINKED), the saved cards (LISTED), or a user without an account
 * (NOT_EXIST).
 */
enum class PaymentStateType {
    SAHI_PAY,
    REQUEST_LINK_CARD,
    UNLINKED,
    LISTED,
    NOT_EXIST
}
