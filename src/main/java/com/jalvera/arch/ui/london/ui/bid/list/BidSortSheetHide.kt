/*
 * Suspending wrapper that hides the given bottom sheet, so it must be called from a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.ModalBottomSheetState

internal class BidSortSheetHide(
    private val bottomSheetState: ModalBottomSheetState
) {

    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
