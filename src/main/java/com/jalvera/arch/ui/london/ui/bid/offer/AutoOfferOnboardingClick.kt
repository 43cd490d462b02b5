/*
 * Click handler that opens the auto-offer onboarding bottom sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.offer.BottomSheetType

internal class AutoOfferOnboardingClick(
	private val currentBottomSheet: MutableState<BottomSheetType>,
	private val coroutineScope: CoroutineScope,
	private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
	override fun invoke() {
		// The sheet type is set before the coroutine starts, so the sheet already holds the
		// onboarding content when show runs.
		currentBottomSheet.value = BottomSheetType.AUTO_OFFER_ONBOARDING
		coroutineScope.launch {
			showBottomSheet(bottomSheetState)
		}
	}
}
