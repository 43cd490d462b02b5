/*
 * Suspends on the permission SheetState's hide(), so callers must run it inside a coroutine.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.material3.SheetState

internal class HidePermissionBottomSheet(
    private val permissionBottomSheetState: SheetState
) {
    suspend operator fun invoke() {
        permissionBottomSheetState.hide()
    }
}
