/*
 * Swaps tooltips: dismisses the streaming tooltip first, then suspends on showing the sound
 * tooltip.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.TooltipState

class StreamingToSoundTooltipAction(
    private val auctionStreamingTooltipState: TooltipState,
    private val auctionSoundTooltipState: TooltipState,
) {
    suspend fun run() {
        auctionStreamingTooltipState.dismiss()
        auctionSoundTooltipState.show()
    }
}
