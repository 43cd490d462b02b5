/*
 * Suspends the caller while the given sheet state animates the sheet to hidden.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetSecond(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
