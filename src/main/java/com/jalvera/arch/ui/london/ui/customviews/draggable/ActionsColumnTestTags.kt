package com.jalvera.arch.ui.london.ui.customviews.draggable

/**
 * Test tag constants for ActionsColumn component
 */
internal object ActionsColumnTestTags {
    /**
     * Tests use these tags to find the column, icon and label. FAVORITE_ICON has the same text as
     * the icon's contentDescription.
     */
    const val ACTIONS_COLUMN_CONTAINER = "actions_column"
    const val FAVORITE_ICON = "favorite_icon"
    const val FAVORITE_TEXT = "favorite_text"
}
