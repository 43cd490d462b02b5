/*
 * Test-tag strings that the button composables attach through withTestTag, so UI tests can find
 * them.
 */
package com.jalvera.arch.ui.london.ui.common

internal object CustomColorButtonTestTags {
    const val BLUE_BUTTON = "blue_button"
    const val CUSTOM_COLOR_BUTTON_TEXT = "custom_color_button_text"
    const val CUSTOM_COLOR_BUTTON = "custom_color_button"
    const val WHITE_BUTTON = "white_button"
}
