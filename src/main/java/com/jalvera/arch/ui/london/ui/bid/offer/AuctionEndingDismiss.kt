/*
 * A callback for the auction-ending info sheet: each call launches a coroutine in the given scope
 * that hides the bottom sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AuctionEndingDismiss(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { hideAuctionEndingSheet(state) }
    }
}
