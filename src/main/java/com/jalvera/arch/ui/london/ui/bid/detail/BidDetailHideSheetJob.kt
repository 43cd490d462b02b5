/*
 * Suspending action that hides the given modal bottom sheet when invoked from a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState

internal class BidDetailHideSheetJob(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
