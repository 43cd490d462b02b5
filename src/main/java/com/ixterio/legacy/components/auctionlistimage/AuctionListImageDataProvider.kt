/*
 * Supplies preview inputs for AuctionListImage. The null-url entry shows the placeholder icon, and
 * the entry with a url goes through the async image branch.
 */
package com.ixterio.legacy.components.auctionlistimage

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

internal class AuctionListImageDataProvider : PreviewParameterProvider<AuctionListImageData> {
    /**
     * Neither entry sets cookies, and both use ContentScale.None, which asks for the image to be
     * drawn without scaling.
     */
    override val values: Sequence<AuctionListImageData> =
        sequenceOf(
            AuctionListImageData(
                url = null,
                tbCookies = null,
                contentScale = ContentScale.None,
            ),
            AuctionListImageData(
                url = "https://images.example/auction/sample_item.jpg",
                tbCookies = null,
                contentScale = ContentScale.None,
            ),
        )
}
