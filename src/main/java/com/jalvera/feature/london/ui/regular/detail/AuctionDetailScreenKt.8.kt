package com.jalvera.feature.london.ui.regular.detail

import android.webkit.WebView
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.regular.list.runAfterDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Back press: closes the visible sheet first, otherwise clears the web view and leaves the screen.
private fun handleBackPress(
    addNotesSheetState: SheetState,
    bottomSheetType: BottomSheetType?,
    navController: NavHostController,
    scope: CoroutineScope,
    notes: State<String?>,
    onBottomSheetTypeChanged: (BottomSheetType?) -> Unit,
) {
    when {
        addNotesSheetState.isVisible -> {
            when (bottomSheetType) {
                BottomSheetType.AUCTION_ENDING_INFO -> {
                    scope.launch {
                        addNotesSheetState.hide()
                    }
                }
                else -> {
                    val isNotEmpty = notes.value?.isNotEmpty() == true
                    // A non-empty note on the add-note sheet hands over to the note options; an
                    // empty note or any other sheet type just closes.
                    if (
                        isNotEmpty &&
                        bottomSheetType == BottomSheetType.ADD_NOTE
                    ) {
                        scope.launch {
                            addNotesSheetState.hide()
                        }
                        // Switch to the note options once the add-note sheet has closed.
                        runAfterDelay(300L) {
                            showNoteOptions(onBottomSheetTypeChanged, scope, addNotesSheetState)
                        }
                    } else {
                        scope.launch {
                            addNotesSheetState.hide()
                        }
                    }
                }
            }
        }
        // Only reached when no sheet is visible; a retained web view is blanked before leaving so
        // it stops showing the auction page.
        webView != null -> {
            webView?.loadUrl("")
            navController.popBackStack()
        }
        else -> {
            navController.popBackStack()
        }
    }
}

/**
 * Top-level mutable field shared across the file, so back handling sees whatever web view was last
 * assigned, or null.
 */
@JvmField
var webView: WebView? = null

private fun handleAuctionEnding(
    bidViewModel: AuctionDetailViewModel,
    bridgeHelper: LegacyAppBridgeProvider,
    sendFinishAuctionMessage: (String, Long, Boolean) -> Unit,
    auctionEndingStatus: AuctionEndingStatus,
    updateEndStatus: () -> Unit,
) {
    // The store flag is true only when isLongValid returns exactly true; null counts as no
    // selection.
    bidViewModel.getRequirements(
        hasSelectedStoreId = bridgeHelper.isLongValid(bidViewModel.selectedBidIdState) == true,
        onRequirementsMet = {
            confirmAuctionEnding(bidViewModel, sendFinishAuctionMessage, auctionEndingStatus)
        },
        onSellerReqMet = { updateEndStatus() },
    )
}

fun confirmAuctionEnding(
    bidViewModel: AuctionDetailViewModel,
    sendFinishAuctionMessage: (String, Long, Boolean) -> Unit,
    auctionEndingStatus: AuctionEndingStatus,
) {
    // Set before the message is sent, so the bid price is shown even while the ending is still
    // being reported.
    bidViewModel.bidPriceVisibility = true
    sendFinishAuctionMessage(
        bidViewModel.auctionReference,
        bidViewModel.auctionId,
        auctionEndingStatus == AuctionEndingStatus.SOLD_TO_CURRENT_USER,
    )
}

private fun showNoteOptions(
    onBottomSheetTypeChanged: (BottomSheetType?) -> Unit,
    scope: CoroutineScope,
    addNotesSheetState: SheetState,
) {
    // The sheet type changes before show() so the sheet opens with the note options content rather
    // than the add-note form.
    onBottomSheetTypeChanged(BottomSheetType.NOTE_OPTIONS)
    scope.launch {
        addNotesSheetState.show()
    }
}
