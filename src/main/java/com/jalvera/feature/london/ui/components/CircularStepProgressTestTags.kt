/*
 * Holds the test-tag strings for the ring box, the labelled box and the label text.
 */
package com.jalvera.feature.london.ui.components

internal object CircularStepProgressTestTags {
    const val CIRCULAR_STEP_PROGRESS = "circular_step_progress"
    const val CIRCULAR_STEP_PROGRESS_WITH_TEXT = "circular_step_progress_with_text"
    const val CIRCULAR_STEP_PROGRESS_TEXT = "circular_step_progress_text"
}
