/*
 * Hides the auction-ending sheet and suspends until the hide animation ends.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideAuctionEndingSheet(state: ModalBottomSheetState) {
    state.hide()
}
