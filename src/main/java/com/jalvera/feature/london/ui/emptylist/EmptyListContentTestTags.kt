/*
 * Holds the test-tag strings that EmptyListContent attaches to its nodes; any lookup by tag must
 * use these exact values, so changing a string changes what gets matched.
 */
package com.jalvera.feature.london.ui.emptylist

internal object EmptyListContentTestTags {
    const val EMPTY_LIST_MAIN_COLUMN = "empty_list_column"
    const val EMPTY_LIST_TITLE = "empty_list_title"
    const val EMPTY_LIST_DESC = "empty_list_description"
    const val EMPTY_LIST_SOON = "empty_list_started_soon"
    const val EMPTY_LIST_SOON_DISCLAIMER = "empty_list_started_soon_disclaimer"
    const val EMPTY_LIST_SOON_PRETTY_START_TIME = "empty_list_started_soon_pretty_start_time"
}
