/*
 * Suspends until the given sheet is shown; needs a coroutine to call.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun showBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
