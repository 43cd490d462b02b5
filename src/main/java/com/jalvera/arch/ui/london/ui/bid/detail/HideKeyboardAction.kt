/*
 * Closes the soft keyboard when a text input service is present; with a null service it does
 * nothing.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.ui.text.input.TextInputService

private class HideKeyboardAction(
    private val inputService: TextInputService?,
) : Function0<Unit> {
    override fun invoke() {
        if (inputService != null) {
            inputService.hideSoftwareKeyboard()
        }
    }
}
