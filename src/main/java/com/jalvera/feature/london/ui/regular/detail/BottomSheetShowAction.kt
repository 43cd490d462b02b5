/*
 * Suspends on the sheet state's show, so run must be called from a coroutine.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

class BottomSheetShowAction(
    // bottomSheet show işlemi
    private val bottomSheetState: SheetState,
) {
    suspend fun run() {
        bottomSheetState.show()
    }
}
