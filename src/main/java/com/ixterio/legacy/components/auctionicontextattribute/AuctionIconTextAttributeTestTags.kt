package com.ixterio.legacy.components.auctionicontextattribute

/**
 * Holds the test tags from the compose UI
 */
object AuctionIconTextAttributeTestTags {
    /**
     * These strings are matched by UI tests; renaming them breaks lookups by tag.
     */
    const val ICON_TEST_TAG = "auction_icon_text_attribute_icon"
    const val TEXT_TEST_TAG = "auction_icon_text_attribute_text"
}
