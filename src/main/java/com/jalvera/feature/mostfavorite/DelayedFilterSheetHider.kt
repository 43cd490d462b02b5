/*
 * Waits one second, then hides the given modal bottom sheet, suspending the caller throughout.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal class DelayedFilterSheetHider(private val modalSheetState: ModalBottomSheetState) {
    suspend fun hideAfterDelay() {
        delay(1000L)
        modalSheetState.hide()
    }
}
