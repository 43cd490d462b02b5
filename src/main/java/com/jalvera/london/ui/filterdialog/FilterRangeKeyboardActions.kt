/*
 * Keyboard-action handler for the range fields whose invoke leaves the scope untouched.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.text.KeyboardActionScope

internal object FilterRangeKeyboardActions : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
    }
}
