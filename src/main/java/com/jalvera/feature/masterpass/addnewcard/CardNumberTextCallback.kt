/*
 * Connects the card number field's text listener to the view model: once the first six characters
 * are reported, the view model fetches the card type, and the other callbacks do nothing.
 */
package com.jalvera.feature.masterpass.addnewcard

import cardtek.masterpass.attributes.CardNumberTextListener

class CardNumberTextCallback(
    private val viewModel: AddNewCardViewModel
) : CardNumberTextListener {
    override fun getFirst6Chars(s: String?) {
        viewModel.fetchCardType(s.toString())
    }

    override fun getFirst8Chars(s: String?) {
        // no-op
    }

    override fun getFirstChar(c: Char) {
        // no-op
    }

    override fun cancelInstallment() {
        // no-op
    }
}
