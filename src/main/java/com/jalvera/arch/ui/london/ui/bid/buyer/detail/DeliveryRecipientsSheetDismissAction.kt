/*
 * Handles dismissal of the delivery recipients sheet: it tells the screen the sheet closed, then
 * hides the sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeliveryRecipientsSheetDismissAction(
    private val screen: BuyerDetailScreen,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        screen.onDeliveryRecipientsClosed()
        // hide() suspends, so it needs a coroutine scope.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
