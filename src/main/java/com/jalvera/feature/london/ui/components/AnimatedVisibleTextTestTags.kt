/*
 * Test tags for the animated text and its growing bar.
 */
package com.jalvera.feature.london.ui.components

internal object AnimatedVisibleTextTestTags {
    const val ANIMATED_VISIBLE_TEXT = "animated_visible_text"
    const val ANIMATED_VISIBLE_TEXT_BOX = "animated_visible_text_box"
}
