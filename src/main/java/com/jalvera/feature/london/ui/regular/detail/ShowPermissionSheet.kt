/*
 * Shows the permission sheet state, suspending until the show completes.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState

suspend fun showPermissionSheet(
    permissionSheetState: SheetState
) {
    permissionSheetState.show()
}
