package com.jalvera.arch.ui.account.register

/**
 * A mail domain offered under the e-mail field. The chip of the suggestion last applied to the
 * address is highlighted.
 */
data class EmailSuggestionModel(val domain: String) {
    var isSelected: Boolean = false

    /**
     * The text shown on the chip.
     */
    val suggestion: String
        get() = domain

    /**
     * Whether this is the suggestion last applied; the chip is coloured by it.
     */
    val isLast: Boolean
        get() = isSelected
}
