/*
 * Keyboard action that hides the software keyboard through the given input service, and does
 * nothing when that service is null.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextInputService

internal class HideKeyboardAction(
    private val inputService: TextInputService?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        inputService?.hideSoftwareKeyboard()
    }
}
