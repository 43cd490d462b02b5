package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import kotlinx.coroutines.launch

/**
 * Cancel handler for the change-options warning sheet; logs the cancel click against the
 * delivery-type popup page, then hides the sheet.
 */
internal class ChangeOptionsWarningCancelAction(private val screen: BuyerDetailScreen, private val scope: kotlinx.coroutines.CoroutineScope, private val bottomSheetState: androidx.compose.material.ModalBottomSheetState) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {

        screen.edrEventHandler().invoke(com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage.DeliveryTypeSelectionPopupPage, com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction.CancelClicked)
        // The sheet hide is a suspend call, so it runs in the given scope rather than inline.
        scope.launch { bottomSheetState.hide() }

    }
}
