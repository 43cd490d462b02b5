/*
 * Wraps AuctionListTitle in a BaseComponentPreview subclass, so a given AuctionListTitleData goes
 * straight to the component.
 */
package com.ixterio.legacy.components.auctionlisttitle

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionListTitlePreviews: BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(
        data: AuctionListTitleData
    ) {
        AuctionListTitle(data = data)
    }
}
