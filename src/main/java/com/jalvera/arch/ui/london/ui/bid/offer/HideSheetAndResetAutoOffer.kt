/*
 * Hides the sheet, then clears the auto-offer limit. The reset runs only if the hide completes
 * without being cancelled.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheetAndResetAutoOffer(
    state: ModalBottomSheetState,
    screen: BidOfferScreen,
) {
    state.hide()

    with(screen) { viewModel.updateAutoOfferMode(autoOfferLimit = null) }
}
