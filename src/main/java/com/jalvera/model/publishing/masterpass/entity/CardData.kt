/*
 * Holds a card's holder name, number, expiry, CVV and 3-D Secure flag.
 */
package com.jalvera.model.publishing.masterpass.entity

data class CardData(
    val userName: String,
    val cardNumber: String,
    val month: String,
    val year: String,
    val cvv: String,
    val threeDSecure: Boolean
)
