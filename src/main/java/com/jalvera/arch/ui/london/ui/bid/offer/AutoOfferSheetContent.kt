/*
 * The composable body of the shared bottom sheet. It reads currentBottomSheet and renders the
 * matching content through the screen. For each sheet it builds fresh callback objects that share
 * one scope and one sheet state. AutoOfferToggleAction writes currentBottomSheet before it shows
 * the sheet, and that value decides what appears here.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.jalvera.feature.london.ui.offer.BottomSheetType

internal class AutoOfferSheetContent(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val screen: BidOfferScreen,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val autoOfferOnboardingShown: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading the MutableState here makes this recompose when the sheet type changes. Types
        // without a case render nothing.
        when (currentBottomSheet.value) {
            BottomSheetType.AUTO_OFFER_EXIT -> screen.showAutoOfferExit(
                onCancel = AutoOfferExitCancel(screen, scope, bottomSheetState),
                onQuit = AutoOfferExitQuit(screen, scope, bottomSheetState),
            )
            BottomSheetType.AUTO_OFFER_ONBOARDING -> screen.showAutoOfferOnboarding(
                onDismiss = AutoOfferOnboardingDismiss(autoOfferOnboardingShown, scope, bottomSheetState),
            )
            BottomSheetType.AUCTION_ENDING_INFO ->
                screen.showAuctionEndingInfo(AuctionEndingDismiss(scope, bottomSheetState))
            else -> Unit
        }
    }
}
