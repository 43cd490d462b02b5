/*
 * Suspending helper that opens the given sheet; call it from a coroutine.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

internal suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
