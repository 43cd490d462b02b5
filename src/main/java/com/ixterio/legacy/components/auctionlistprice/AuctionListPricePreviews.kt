/*
 * Wraps AuctionListPrice in a BaseComponentPreview subclass, so a given AuctionListPriceData goes
 * straight to the component.
 */
package com.ixterio.legacy.components.auctionlistprice

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionListPricePreviews: BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(
        data: AuctionListPriceData
    ) {
        AuctionListPrice(data = data)
    }
}
