/*
 * Opens the given sheet state; it suspends, so call it from a coroutine.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.material3.SheetState

suspend fun showPreviewSheet(bottomSheetState: SheetState, ) {
    bottomSheetState.show()
}
