/*
 * Closes the permission sheet through its SheetState, suspending until the hide animation ends.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.material3.SheetState

internal class DismissPermissionBottomSheet(
    private val permissionBottomSheetState: SheetState
) {
    suspend operator fun invoke() {
        permissionBottomSheetState.hide()
    }

}
