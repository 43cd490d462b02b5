/*
 * Handles the approve-delivery click. It logs the update-delivery-type click against the
 * purchased-vehicles page, switches the shared sheet type to the change-options warning, and shows
 * the sheet from the given scope.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import kotlinx.coroutines.launch

internal class DeliveryApprovedAction(private val screen: BuyerDetailScreen, private val bottomSheetType: androidx.compose.runtime.MutableState<com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType>, private val scope: kotlinx.coroutines.CoroutineScope, private val bottomSheetState: androidx.compose.material.ModalBottomSheetState) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {

        screen.edrEventHandler().invoke(com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage.MyPurchasedVehiclesPage, com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction.UpdateDeliveryTypeSelectionClicked)
        bottomSheetType.value = com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType.CHANGE_OPTIONS_WARNING
        scope.launch {
            bottomSheetState.show()
            // This Viewed event is logged inside the coroutine after show() returns, so it is sent
            // only once the show call has completed, not at click time.
            screen.edrEventHandler().invoke(com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage.DeliveryTypeSelectionPopupPage, com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction.Viewed)
        }

    }
}
