/*
 * A suspending effect that hides the bottom sheet passed in; it must be launched from a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.ModalBottomSheetState

internal class ChangeOptionsWarningHideEffect(private val bottomSheetState: ModalBottomSheetState) {

    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
