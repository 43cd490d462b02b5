/*
 * Suspends until the modal sheet has finished showing, so it must be called from a coroutine.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.show()
}
