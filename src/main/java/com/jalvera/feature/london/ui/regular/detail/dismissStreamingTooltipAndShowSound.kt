/*
 * Swaps one tooltip for another in a single coroutine: the streaming tooltip is dismissed first,
 * then the sound tooltip is shown.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.TooltipState

/**
 * Streaming tooltip'i gizler, sonra ses tooltip'ini gösterir.
 */
internal suspend fun dismissStreamingTooltipAndShowSound(
    auctionStreamingTooltipState: TooltipState,
    auctionSoundTooltipState: TooltipState,
) {
    auctionStreamingTooltipState.dismiss()
    auctionSoundTooltipState.show()
}
