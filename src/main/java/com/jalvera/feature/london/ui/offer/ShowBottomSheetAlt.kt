/*
 * Shows the given sheet; being suspending, it must be launched from a coroutine.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun showBottomSheetAlt(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
