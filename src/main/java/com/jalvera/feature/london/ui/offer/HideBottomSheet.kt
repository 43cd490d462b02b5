/*
 * Hides the given sheet and suspends the calling coroutine until its hide animation completes.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
