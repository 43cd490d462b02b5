/*
 * The click handler for the auto-offer toggle. When auto-offer items are already shown, it asks
 * for confirmation through the exit sheet. Otherwise it logs the selection and turns auto-offer
 * mode on directly, with no sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextInputService
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.offer.BottomSheetType

internal class AutoOfferToggleAction(
    private val service: TextInputService?,
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val scope: CoroutineScope,
    private val screen: BidOfferScreen,
    private val showAutoOfferItems: State<Boolean>,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // When the service is null, the keyboard step is skipped.
        service?.hideSoftwareKeyboard()

        if (showAutoOfferItems.value) {
            // The type is set before the sheet is shown, so AutoOfferSheetContent renders the exit
            // content as the sheet opens.
            currentBottomSheet.value = BottomSheetType.AUTO_OFFER_EXIT
            scope.launch { showAutoOfferExitSheet(bottomSheetState) }
        } else {
            with(screen) {
                viewModel.sendSearchEvent(
                    AuctionSearchPage.AuctionOfferPage,
                    AuctionSearchAction.AutoOfferModeSelected,
                )
            }
            // This runs after the event is sent, so the selection is logged before the mode
            // changes.
            with(screen) { viewModel.updateAutoOfferMode(true) }
        }
    }
}
