/*
 * Test tag strings set as default modifiers on the two timer composables.
 */
package com.jalvera.arch.ui.london.ui.customviews.timer

internal object TimerTextViewTestTags {
    const val TIMER_ANIMATED_TEXT = "timer_animated_text"
    const val TIMER_TEXT = "timer_text"
}
