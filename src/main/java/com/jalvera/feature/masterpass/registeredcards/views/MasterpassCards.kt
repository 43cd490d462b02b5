package com.jalvera.feature.masterpass.registeredcards.views

/**
 * Card brands by the digit that marks them (the leading digit of the card number).
 */
enum class MasterpassCards(val type: Int) {
    AMEX(3),
    VISA(4),
    MASTERPASS(5),
    DISCOVER(6),
    TROY(9),
    NOT_FOUND(0)
}
