/*
 * Suspends until the given sheet finishes hiding; call it from a coroutine.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
