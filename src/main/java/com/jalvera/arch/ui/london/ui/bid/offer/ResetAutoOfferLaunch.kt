/*
 * A callback that launches, in the given scope, a coroutine which hides the sheet and then resets
 * auto-offer mode through hideSheetAndResetAutoOffer.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAutoOfferLaunch(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val screen: BidOfferScreen,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            hideSheetAndResetAutoOffer(state, screen)
        }
    }
}
