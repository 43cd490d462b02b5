/*
 * Holds the tag that EmptyStateMessage applies by default.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object EmptyStateTestTags {
    const val EMPTY_STATE_TEST_TAG = "empty_state_message"
}
