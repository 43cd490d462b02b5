/*
 * Shows the modal bottom sheet and suspends until its show animation ends.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
	bottomSheetState.show()
}
