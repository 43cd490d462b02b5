/*
 * Suspends while the passed sheet state animates to its hidden position.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetSecond(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
