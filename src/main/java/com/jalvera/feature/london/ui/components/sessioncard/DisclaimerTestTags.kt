/*
 * Holds the tag UI tests use to find the Disclaimer text.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object DisclaimerTestTags {
    const val DISCLAIMER_TEST_TAG = "top_disclaimer_item"
}
