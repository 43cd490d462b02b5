/*
 * Supplies a keyboard-action callback that ignores the action, so pressing the action key changes
 * nothing.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.text.KeyboardActionScope

internal object FilterRangeDialogKeyboardLambda : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Keyboard action intentionally does nothing.
    }
}
