/*
 * Suspends until the given modal bottom sheet is shown; call from a coroutine.
 */
package com.jalvera.feature.accountinformation.personalinformation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.show()
}
