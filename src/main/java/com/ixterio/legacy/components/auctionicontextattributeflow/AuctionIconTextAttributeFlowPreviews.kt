/*
 * Lists preview renderers for the flow, each a composable lambda taking flow data.
 */
package com.ixterio.legacy.components.auctionicontextattributeflow

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionIconTextAttributeFlowPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: AuctionIconTextAttributeFlowData) {
        AuctionIconTextAttributeFlow(data)
    }

    /**
     * Holds one entry, so every data value is shown only through AuctionIconTextAttributeFlow.
     */
    override fun providePreviewList() = listOf<@Composable (AuctionIconTextAttributeFlowData) -> Unit>(
        { PreviewParameterized(it) },
    )
}
