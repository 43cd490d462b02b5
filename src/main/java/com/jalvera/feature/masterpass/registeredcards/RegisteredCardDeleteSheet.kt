/*
 * Logs the delete popup view and sets the view model's sheet type to DELETE_CARD before suspending
 * on show(), so the type is already set when the sheet opens.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.material.ModalBottomSheetState

@Suppress("MaxLineLength")
suspend fun showDeleteCardSheet(
    viewModel: RegisteredCardsViewModel,
    modalSheetState: ModalBottomSheetState,
) {
    viewModel.trackDeleteCardPopupView()
    viewModel.showBottomSheet(registeredBottomSheetType = RegisteredBottomSheetType.DELETE_CARD)
    modalSheetState.show()
}
