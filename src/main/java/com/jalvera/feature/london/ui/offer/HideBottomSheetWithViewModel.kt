package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

// Hides the sheet first, then notifies the view model with the first two arguments left at their defaults.
suspend fun hideBottomSheetWithViewModel(bottomSheetState: SheetState, viewModel: AuctionOfferViewModel) {
    bottomSheetState.hide()
    // Runs only after hide() returns, so the view model sees a closed sheet.
    viewModel.T5(message = null)
}
