/*
 * Test tags that the two timer composables apply by default.
 */
package com.jalvera.feature.london.ui.components

internal object TimerTextViewTestTags {
    const val TIMER_ANIMATED_TEXT_TAG = "timer_animated_text"
    const val TIMER_TEXT_TAG = "timer_text"
}
