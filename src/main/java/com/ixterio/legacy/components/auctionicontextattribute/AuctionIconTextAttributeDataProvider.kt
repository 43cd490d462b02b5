/*
 * Supplies sample AuctionIconTextAttributeData entries to Compose previews through
 * PreviewParameterProvider, so each entry renders as its own preview of AuctionIconTextAttribute.
 */
package com.ixterio.legacy.components.auctionicontextattribute

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ixterio.legacy.components.R
import kotlin.sequences.Sequence

/**
 * The data provider that is needed for rendering preview for
 * [AuctionIconTextAttribute].
 */
class AuctionIconTextAttributeDataProvider : PreviewParameterProvider<AuctionIconTextAttributeData> {
    /**
     * All three entries share the same text and differ only in drawable, so the previews compare
     * icons; none of them covers a null icon or null text.
     */
    override val values: Sequence<AuctionIconTextAttributeData> = sequenceOf(
        AuctionIconTextAttributeData(
            iconResId = R.drawable.sl_ic_logs,
            text = "8% Bid Increment"
        ),
        AuctionIconTextAttributeData(
            iconResId = R.drawable.sl_ic_deposit,
            text = "8% Bid Increment"
        ),
        AuctionIconTextAttributeData(
            iconResId = R.drawable.sl_ic_clock,
            text = "8% Bid Increment"
        )
    )
}
