package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextInputService

// Keyboard action that hides the soft keyboard when one is available
internal class HideKeyboardOnSearch(private val inputService: TextInputService?) :
    (KeyboardActionScope) -> Unit {
    /**
     * If no TextInputService is available the call is skipped, so the keyboard action does
     * nothing.
     */
    override fun invoke(scope: KeyboardActionScope) {
        inputService?.hideSoftwareKeyboard()
    }
}
