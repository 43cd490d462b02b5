/*
 * Suspends until the given bottom sheet finishes its hide animation.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

internal suspend fun hideBottomSheet8(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
