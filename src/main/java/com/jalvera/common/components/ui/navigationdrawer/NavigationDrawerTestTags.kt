/*
 * Groups the test-tag strings that the navigation drawer cell and its icon, title and description
 * views attach.
 */
package com.jalvera.common.components.ui.navigationdrawer

object NavigationDrawerTestTags {
    object Cells {
        const val CELL = "navigation_drawer_item"
        const val ICON = "navigation_drawer_item_icon"
        const val TITLE = "navigation_drawer_item_title"
        const val DESCRIPTION = "navigation_drawer_item_description"
    }
}
