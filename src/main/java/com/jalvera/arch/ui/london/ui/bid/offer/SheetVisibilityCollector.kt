/*
 * Receives each visibility value from the sheet's snapshot flow and passes it to the screen's view
 * model as the bottom-sheet-visible flag.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import kotlinx.coroutines.flow.FlowCollector

internal class SheetVisibilityCollector(
	private val screen: BidOfferScreen
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		onSheetVisibilityChanged(value)
	}

	suspend fun onSheetVisibilityChanged(visible: Boolean) {
		BidOfferScreen.getViewModel(screen).setBottomSheetVisible(visible)
	}
}
