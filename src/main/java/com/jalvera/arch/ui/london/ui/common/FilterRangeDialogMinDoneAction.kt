/*
 * Keyboard Done action for the range dialog's minimum field, which does nothing.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal object FilterRangeDialogMinDoneAction : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        Unit
    }
}
