/*
 * Supplies sample AuctionListTitleData values to Compose preview tooling through
 * PreviewParameterProvider.
 */
package com.ixterio.legacy.components.auctionlisttitle

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import kotlin.sequences.Sequence

class AuctionListTitleDataProvider: PreviewParameterProvider<AuctionListTitleData> {
    override val values: Sequence<AuctionListTitleData> = sequenceOf(
        // Valid Data Cases
        AuctionListTitleData(title = "Auction Name1"),
        AuctionListTitleData(title = "Auction Name2 - Extra Extra Extra Extra Long Title Name"),

        // Invalid and Edge Cases
        AuctionListTitleData(title = null),
        AuctionListTitleData(title = null, fontSize = 16.sp),
    )
}
