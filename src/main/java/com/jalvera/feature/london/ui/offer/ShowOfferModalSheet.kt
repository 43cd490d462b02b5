/*
 * Suspending extension that opens the sheet by calling show(), so it needs a coroutine.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun SheetState.showOfferModalSheet() {
    show()
}
