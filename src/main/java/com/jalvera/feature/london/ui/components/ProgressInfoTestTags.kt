/*
 * Holds the tag strings that ProgressInfo attaches to its row, column, title and show-all link for
 * UI tests.
 */
package com.jalvera.feature.london.ui.components

internal object ProgressInfoTestTags {
    const val PROGRESS_INFO_PARENT = "progress_info_parent"
    const val PROGRESS_INFO_CHILD = "progress_info_child"
    const val PROGRESS_INFO_TITLE = "progress_info_title"
    const val PROGRESS_INFO_SHOW_ALL = "progress_info_show_all"
}
