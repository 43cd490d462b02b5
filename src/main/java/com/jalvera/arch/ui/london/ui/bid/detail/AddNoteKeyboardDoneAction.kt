/*
 * Keyboard action handler that ignores its KeyboardActionScope and runs the given done callback.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.text.KeyboardActionScope

internal class AddNoteKeyboardDoneAction(
    private val onKeyboardDoneClicked: () -> Unit
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) = onKeyboardDoneClicked()
}
