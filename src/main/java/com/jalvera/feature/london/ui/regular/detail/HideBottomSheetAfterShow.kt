/*
 * Hides the given sheet, suspending the calling coroutine until it is hidden.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetAfterShow(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
