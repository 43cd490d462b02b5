/*
 * Suspends the caller until the given sheet state has finished hiding.
 */
package com.jalvera.feature.vehiclevirtualtour.capture

import androidx.compose.material3.SheetState

private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
