/*
 * Test-tag strings that InfoView attaches to its surface, row, icons, column and texts.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object InfoViewTestTags {
    const val INFO_VIEW = "info_view"
    const val INFO_VIEW_ROW = "info_view_row"
    /**
     * The two icon tags also serve as the icons' content descriptions.
     */
    const val INFO_VIEW_ICON: String = "info_view_icon"
    const val INFO_VIEW_COLUMN: String = "info_view_column"
    const val INFO_VIEW_TITLE: String = "info_view_title"
    const val INFO_VIEW_DESCRIPTION: String = "info_view_description"
    const val INFO_VIEW_END_ICON: String = "info_view_end_icon"
}
