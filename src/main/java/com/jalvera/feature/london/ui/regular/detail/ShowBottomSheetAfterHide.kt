/*
 * Shows the given sheet, suspending the caller until it is fully shown.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun showBottomSheetAfterHide(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
