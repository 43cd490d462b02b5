/*
 * Makes the same call as showBottomSheet. It shows the modal sheet and suspends until the
 * animation finishes.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheetAgain(bottomSheetState: ModalBottomSheetState) {
	bottomSheetState.show()
}
