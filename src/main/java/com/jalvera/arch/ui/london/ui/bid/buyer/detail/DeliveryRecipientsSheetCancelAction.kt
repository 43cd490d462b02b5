/*
 * Handles cancel on the delivery type selection sheet: it reports CancelClicked for
 * DeliveryTypeSelectionPage to the screen, then hides the bottom sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.ModalBottomSheetState

import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeliveryRecipientsSheetCancelAction(
    private val screen: BuyerDetailScreen,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        screen.onMyAuctionsAction(
            BuyerMyAuctionsPage.DeliveryTypeSelectionPage,
            BuyerMyAuctionsAction.CancelClicked
        )
        // hide() is a suspending call, so it runs in a launched coroutine; the screen is notified
        // first, without waiting for the sheet animation.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
