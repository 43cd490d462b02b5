/*
 * Opens the permission bottom sheet, suspending on SheetState.show() until the show animation
 * completes.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.material3.SheetState

internal class ShowPermissionBottomSheet(
    private val permissionBottomSheetState: SheetState
) {
    suspend operator fun invoke() {
        permissionBottomSheetState.show()
    }
}
