/*
 * Supplies sample AuctionListPriceData values to Compose preview tooling through
 * PreviewParameterProvider.
 */
package com.ixterio.legacy.components.auctionlistprice

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class AuctionListPriceDataProvider: PreviewParameterProvider<AuctionListPriceData> {

    /**
     * Covers a long grouped number, a single digit, and null, which draws nothing.
     */
    override val values: Sequence<AuctionListPriceData> = sequenceOf(
        AuctionListPriceData(price = "1,000,000"),
        AuctionListPriceData(price = "1"),
        AuctionListPriceData(price = null),
    )
}
