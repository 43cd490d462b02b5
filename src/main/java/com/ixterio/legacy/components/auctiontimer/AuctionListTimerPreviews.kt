/*
 * Supplies BaseComponentPreview with a composable lambda that renders AuctionTimer, through the
 * private PreviewParameterized wrapper, for whatever AuctionTimerData it receives.
 */
package com.ixterio.legacy.components.auctiontimer

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionListTimerPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: AuctionTimerData) {
        AuctionTimer(data)
    }

    override fun providePreviewList(): @Composable (AuctionTimerData) -> Unit = {
        PreviewParameterized(it)
    }
}
