package com.ixterio.legacy.components.auctionicontextattributeflow

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AuctionIconTextAttributeFlowDataProvider : PreviewParameterProvider<AuctionIconTextAttributeFlowData> {

    /**
     * One preview sample with three attributes, one per icon constant, so a single preview shows
     * bid, flag and time icons side by side and how the row spaces them.
     */
    override val values: Sequence<AuctionIconTextAttributeFlowData> =
        sequenceOf(
            AuctionIconTextAttributeFlowData(
                attributeList = listOf(
                    AuctionIconTextAttributeData(
                        attributeIcon = AuctionIconTextAttributeData.ICON_BID,
                        attributeText = "100"
                    ),
                    AuctionIconTextAttributeData(
                        attributeIcon = AuctionIconTextAttributeData.ICON_FLAG,
                        attributeText = "Melbourne"
                    ),
                    AuctionIconTextAttributeData(
                        attributeIcon = AuctionIconTextAttributeData.ICON_TIME,
                        attributeText = "2 days"
                    )
                )
            ),
        )
}
