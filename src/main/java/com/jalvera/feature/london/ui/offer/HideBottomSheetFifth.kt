/*
 * Hides the given sheet, returning to the caller only after the hide animation ends.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetFifth(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
