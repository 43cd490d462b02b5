/*
 * Starts a coroutine keyed on the sheet state that watches isVisible and hands each value to the
 * visibility collector. Passing a different state object cancels it and starts a new one.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun BidDetailScreen.SheetLayoutEffect(
    bottomSheetState: ModalBottomSheetState
) {
    LaunchedEffect(bottomSheetState) {
        // snapshotFlow emits the current value first and then only values that differ from the
        // last one.
        snapshotFlow { bottomSheetState.isVisible }
            .collect(sheetLayoutVisibilityCollector())
    }
}
