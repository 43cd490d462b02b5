/*
 * Hides the given modal bottom sheet when invoked from a coroutine, just as BidDetailHideSheetJob
 * does.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState

internal class BidDetailHideSheetRetryJob(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
