/*
 * Hides the permission bottom sheet; run suspends on hide, so call it from a coroutine or
 * LaunchedEffect.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

class PermissionSheetHideAction(
    private val permissionBottomSheetState: SheetState,
) {
    // permissionBottomSheetState hide işlemi yapıyoruz
    suspend fun run() {
        permissionBottomSheetState.hide()
    }
}
