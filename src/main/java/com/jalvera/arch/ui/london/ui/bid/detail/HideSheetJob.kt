/*
 * Suspends until the bottom sheet's hide call returns, so it must run inside a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState

private class HideSheetJob(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend fun run() {
        bottomSheetState.hide()
    }
}
