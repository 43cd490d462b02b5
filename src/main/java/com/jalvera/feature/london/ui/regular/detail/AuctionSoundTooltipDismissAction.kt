/*
 * Dismisses the given tooltip state; run is plain, not suspending, so it needs no coroutine.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.TooltipState

class AuctionSoundTooltipDismissAction(private val auctionSoundTooltipState: TooltipState) {

    fun run() {
        auctionSoundTooltipState.dismiss()
    }

}
