package com.jalvera.arch.ui.london.ui.customviews.disclaimer

/**
 * Test tag constants for disclaimer components
 */
internal object DisclaimerTestTags {
    /**
     * Tests find the caption by this tag. Changing the value breaks any test that looks it up.
     */
    const val TOP_DISCLAIMER_ITEM_TEXT = "top_disclaimer_item"
}
