/*
 * Suspending helper that hides the given sheet; call it from a coroutine.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.material3.SheetState

internal suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
