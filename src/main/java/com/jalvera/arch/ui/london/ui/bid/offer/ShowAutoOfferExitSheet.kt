/*
 * Shows the given bottom sheet and suspends until the show animation finishes.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

suspend fun showAutoOfferExitSheet(state: ModalBottomSheetState) {
    state.show()
}
