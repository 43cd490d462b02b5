/*
 * Handles the quit choice on the auto-offer exit sheet. It logs a quit event for the auto-offer
 * mode page, then passes a ResetAutoOfferLaunch to the screen's showSheetLauncher.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import kotlinx.coroutines.CoroutineScope

/**
 * Çıkış tıklamasını kaydeder; alt sayfayı kapatıp otomatik teklif modunu sıfırlayan aksiyonu ekranın başlatıcısına iletir.
 */
internal class AutoOfferExitQuit(
    private val screen: BidOfferScreen,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        with(screen) {
            viewModel.sendSearchEvent(
                AuctionSearchPage.AutoOfferModePage,
                AuctionSearchAction.QuitClicked,
            )
        }
        // Nothing is hidden or reset here. The sheet is hidden and the auto-offer limit cleared
        // only when the launcher invokes the ResetAutoOfferLaunch.
        with(screen) {
            showSheetLauncher.invoke(
                ResetAutoOfferLaunch(
                    scope,
                    state,
                    screen,
                ),
            )
        }
    }
}
