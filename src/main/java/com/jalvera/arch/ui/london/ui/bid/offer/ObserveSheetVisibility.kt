/*
 * Copies the bottom sheet's visibility into the view model. snapshotFlow emits whenever the value
 * changes, and collect suspends until the calling coroutine is cancelled.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeSheetVisibility(
	bottomSheetState: ModalBottomSheetState,
	screen: BidOfferScreen
) {
	snapshotFlow<Boolean>(SheetVisibleQuery(bottomSheetState))
		.collect(SheetVisibilityCollector(screen))
}
