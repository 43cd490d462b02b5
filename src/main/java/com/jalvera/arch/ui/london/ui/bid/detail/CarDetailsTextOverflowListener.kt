/*
 * Builds a text-layout callback that reports visual overflow into a shared Boolean state.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal fun carDetailsTextOverflowListener(textHasVisualOverflow: MutableState<Boolean>): (TextLayoutResult) -> Unit {
    return { result: TextLayoutResult ->
        if (result.hasVisualOverflow) {
            // The flag is only ever set to true here, so once overflow is seen it stays true even
            // if later layouts fit.
            textHasVisualOverflow.value = true
        }
    }
}
