/*
 * Reads the sheet's visibility. Because snapshotFlow runs this read, each change to isVisible
 * triggers a new emission.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState

internal class SheetVisibleQuery(
	private val bottomSheetState: ModalBottomSheetState
) : Function0<Boolean> {
	override fun invoke(): Boolean {
		return bottomSheetState.isVisible
	}
}
