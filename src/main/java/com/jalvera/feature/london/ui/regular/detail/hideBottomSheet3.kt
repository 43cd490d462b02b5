/*
 * Suspends the calling coroutine while the sheet animates out, returning once hidden.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

/**
 * Bottom sheet'i kapatır.
 */
internal suspend fun hideBottomSheet3(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
