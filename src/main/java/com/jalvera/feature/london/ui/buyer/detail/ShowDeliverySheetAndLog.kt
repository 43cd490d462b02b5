/*
 * Opens the sheet, then logs a viewed event. The log is sent only after show() completes, so a
 * cancelled show skips it.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

internal suspend fun showDeliverySheetAndLog(
    bottomSheetState: SheetState,
    viewModel: BuyerDetailViewModel
) {
    bottomSheetState.show()
    viewModel.sendEdrLog("DeliveryTypeSelectionPopupPage", "Viewed")
}
