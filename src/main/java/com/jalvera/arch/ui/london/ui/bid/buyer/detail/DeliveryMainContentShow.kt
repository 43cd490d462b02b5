/*
 * Suspend step that logs the delivery-type selection page as viewed and then shows the bottom
 * sheet; callers must run it inside a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

internal class DeliveryMainContentShow(private val screen: BuyerDetailScreen, private val bottomSheetState: androidx.compose.material.ModalBottomSheetState) {
    suspend operator fun invoke() {

        screen.edrEventHandler().invoke(com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage.DeliveryTypeSelectionPage, com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction.Viewed)
        bottomSheetState.show()

    }
}
