/*
 * Suspending extension that opens this sheet through show(); call it from a coroutine.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun SheetState.showSeekBarSheet() {
    show()
}
