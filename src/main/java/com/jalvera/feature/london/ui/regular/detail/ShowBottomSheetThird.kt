/*
 * Opens the given sheet state, suspending the calling coroutine until finished.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun showBottomSheetThird(bottomSheetStateThird: SheetState) {
    bottomSheetStateThird.show()
}
