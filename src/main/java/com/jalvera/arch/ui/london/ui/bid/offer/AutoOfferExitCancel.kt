/*
 * Handles the cancel choice on the auto-offer exit sheet. It logs a cancel event for the
 * auto-offer mode page through the screen's view model, then hides the sheet. Auto-offer mode is
 * left unchanged, unlike the quit path, which resets it.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Otomatik teklif modundan çıkış kartında iptal tıklamasını kaydeder ve alt sayfayı kapatır.
 */
internal class AutoOfferExitCancel(
    private val screen: BidOfferScreen,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        with(screen) {
            viewModel.sendSearchEvent(
                AuctionSearchPage.AutoOfferModePage,
                AuctionSearchAction.CancelClicked,
            )
        }
        // The hide is launched rather than awaited, because invoke is a plain callback and hide
        // must suspend.
        scope.launch { hideAutoOfferExitSheet(state) }
    }
}

private suspend fun hideAutoOfferExitSheet(state: ModalBottomSheetState) {
    state.hide()
}
