/*
 * Hides the modal bottom sheet and suspends until its hide animation ends.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
	bottomSheetState.hide()
}
