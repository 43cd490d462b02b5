/*
 * Holds the automation tag for the flow's root row.
 */
package com.ixterio.legacy.components.auctionicontextattributeflow

internal object AuctionIconTextAttributeFlowTestTags {
    /**
     * It is set on the FlowRow modifier.
     */
    const val AUCTION_ICON_TEXT_ATTRIBUTE_FLOW: String = "auction_icon_text_attribute_flow"
}
