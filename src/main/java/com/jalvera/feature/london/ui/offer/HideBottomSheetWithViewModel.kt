package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

// Hides the sheet first, then clears the auto offer error, leaving mode and amount unchanged.
suspend fun hideBottomSheetWithViewModel(bottomSheetState: SheetState, viewModel: AuctionOfferViewModel) {
    bottomSheetState.hide()
    // Runs only after hide() returns, so the view model sees a closed sheet.
    viewModel.updateAutoOfferState(message = null)
}
