/*
 * Handles a dismiss request for the auto-offer bottom sheet. If the sheet is visible, it hides the
 * sheet in a coroutine. If the sheet is already hidden and the auto-offer mode is EDIT, it asks
 * the view model to set the mode back to ENABLED.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvera.arch.ui.london.data.AutoOfferMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AutoOfferSheetDismissed(
	private val bottomSheetState: ModalBottomSheetState,
	private val autoOfferOnboardingShown: MutableState<Boolean>,
	private val coroutineScope: CoroutineScope,
	private val screen: BidOfferScreen,
	private val showAutoOfferItems: State<Boolean>,
	private val autoOfferMode: State<AutoOfferMode>
) : Function0<Unit> {
	override fun invoke() {
		if (bottomSheetState.isVisible) {
			// The onboarding flag is set only while auto-offer items are shown. Once it is true,
			// later dismissals leave it unchanged.
			if (BidOfferScreen.getShowAutoOfferItems(showAutoOfferItems) && !autoOfferOnboardingShown.value) {
				autoOfferOnboardingShown.value = true
			}

			coroutineScope.launch {
				hideBottomSheet(bottomSheetState)
			}

		} else if (BidOfferScreen.getAutoOfferMode(autoOfferMode) == AutoOfferMode.EDIT) {
			// Only the mode is given; the mask 5 leaves the first and third arguments at their defaults
			BidOfferViewModel.updateAutoOffer(BidOfferScreen.getViewModel(screen), null, AutoOfferMode.ENABLED, null, 5, null)
		}
	}
}
