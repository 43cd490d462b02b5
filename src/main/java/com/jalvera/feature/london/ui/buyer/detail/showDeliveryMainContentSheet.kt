/*
 * Logs a viewed event for the delivery type selection page, then suspends while the given sheet is
 * shown.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

private suspend fun showDeliveryMainContentSheet(viewModel: BuyerDetailViewModel, bottomSheetState: SheetState) {
    viewModel.sendEdrLog(
        "DeliveryTypeSelectionPage",
        "Viewed",
    )
    bottomSheetState.show()
}
