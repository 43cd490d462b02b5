/*
 * Supplies sample flow data for Compose previews, built from the same attribute type the
 * composable renders.
 */
package com.ixterio.legacy.components.auctionicontextattributeflow

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ixterio.legacy.components.R
import com.ixterio.legacy.components.auctionicontextattribute.AuctionIconTextAttributeData

/**
 * Yields one value, so each preview taking this provider shows one configuration.
 */
class AuctionIconTextAttributeFlowDataProvider : PreviewParameterProvider<AuctionIconTextAttributeFlowData> {

    /**
     * The three attributes use different icons and short texts, enough to see the 8dp spacing and,
     * on narrow widths, wrapping.
     */
    override val values: Sequence<AuctionIconTextAttributeFlowData> =
        sequenceOf(
            AuctionIconTextAttributeFlowData(
                attributeList = listOf(
                    AuctionIconTextAttributeData(
                        iconResId = R.drawable.sl_ic_logs,
                        text = "100"
                    ),
                    AuctionIconTextAttributeData(
                        iconResId = R.drawable.sl_ic_deposit,
                        text = "Melbourne"
                    ),
                    AuctionIconTextAttributeData(
                        iconResId = R.drawable.sl_ic_clock,
                        text = "2 days"
                    )
                )
            ),
        )
}
