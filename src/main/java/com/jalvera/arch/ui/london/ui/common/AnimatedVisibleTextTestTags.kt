package com.jalvera.arch.ui.london.ui.common

/**
 * Test tags for UI elements in the AnimatedVisibleText composable.
 *
 * This object provides constants for test tags used in UI tests.
 */
object AnimatedVisibleTextTestTags {

    /**
     * Test tag for the main AnimatedVisibleText composable.
     */
    const val ANIMATED_VISIBLE_TEXT = "animated_visible_text"

    /**
     * Test tag for the text box container within AnimatedVisibleText.
     */
    const val ANIMATED_VISIBLE_TEXT_BOX = "animated_visible_text_box"
}
