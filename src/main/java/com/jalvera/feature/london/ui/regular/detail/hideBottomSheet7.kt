/*
 * Suspends the caller until the passed sheet state reaches its hidden state.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

internal suspend fun hideBottomSheet7(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
