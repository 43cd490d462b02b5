/*
 * Dismisses the given tooltip state; BidDetailTooltipContent uses it for the close action.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.TooltipState

class VoiceTooltipDismissAction(private val auctionSoundTooltipState: TooltipState) {

    fun run() {
        auctionSoundTooltipState.dismiss()
    }

}
