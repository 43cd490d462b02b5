/*
 * Connects AuctionListImage to Compose previews. The parameterized preview renders each provider
 * entry in light and dark themes and at the standard screen sizes. providePreviewList hands that
 * same preview function to BaseComponentPreview.
 */
package com.ixterio.legacy.components.auctionlistimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionListImagePreviews : BaseComponentPreview() {
    @PreviewLightDark
    @PreviewScreenSizes
    @Preview
    @Composable
    fun PreviewParameterized(
        @PreviewParameter(
            AuctionListImageDataProvider::class,
        )
        data: AuctionListImageData,
    ) {
        // Calls the composable with no wrapper, so each preview shows exactly the branch that
        // data.url selects.
        AuctionListImage(data)
    }

    // Renders a single preview entry through the parameterized preview
    override fun providePreviewList(): @Composable (AuctionListImageData) -> Unit = {
        PreviewParameterized(it)
    }
}
