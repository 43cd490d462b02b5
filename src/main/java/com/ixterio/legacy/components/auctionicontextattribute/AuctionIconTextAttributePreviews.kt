package com.ixterio.legacy.components.auctionicontextattribute

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

/**
 * Previews for the auction icon text attribute component based on
 * [AuctionIconTextAttributeData] data
 */
class AuctionIconTextAttributePreviews : BaseComponentPreview() {

    /**
     * Takes one entry per invocation from the provider; the preview tooling renders a separate
     * preview for each value.
     */
    @Composable
    fun PreviewParameterized(
        @PreviewParameter(AuctionIconTextAttributeDataProvider::class) data: AuctionIconTextAttributeData
    ) {
        AuctionIconTextAttribute(
            data = data
        )
    }

    /**
     * Content that renders one preview for a given data entry.
     */
    override fun providePreviewList(): @Composable (AuctionIconTextAttributeData) -> Unit = {
        PreviewParameterized(it)
    }
}
