/*
 * Shows the given sheet and suspends the calling coroutine until its show animation completes.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
