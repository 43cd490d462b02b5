/*
 * Seller list error state whose equality, hash and text depend only on its message.
 */
package com.jalvera.feature.london.ui.seller.list

class Error protected constructor() : SellerListUiState() {
    /**
     * The message is set after construction, and reading it before that throws, including from
     * equals, hashCode and toString.
     */
    lateinit var message: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Error(message=$message)"
}
