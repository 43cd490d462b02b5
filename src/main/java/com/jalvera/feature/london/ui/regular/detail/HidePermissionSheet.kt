/*
 * Hides the permission sheet state, suspending until the hide completes.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun hidePermissionSheet(
    permissionSheetState: SheetState
) {
    permissionSheetState.hide()
}
