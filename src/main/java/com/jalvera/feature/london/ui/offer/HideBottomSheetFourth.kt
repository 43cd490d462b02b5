/*
 * Hides the given sheet; being suspending, it must be called from a coroutine.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetFourth(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
