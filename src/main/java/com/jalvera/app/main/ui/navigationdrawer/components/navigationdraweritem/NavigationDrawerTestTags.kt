/*
 * Defines the test tag strings that NavigationDrawerMenuItem attaches to its root, leading icon,
 * badge, badge text, title, subtitle and trailing icon.
 */
package com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem

/**
 * The icon tags also serve as the content descriptions of both icons.
 */
internal object NavigationDrawerTestTags {
    const val RootId: String = "navigation_drawer_item"
    const val ItemIconId: String = "navigation_drawer_item_icon"
    const val ItemBadgeId: String = "navigation_drawer_item_badge"
    const val ItemBadgeTextId: String = "navigation_drawer_item_badge_text"
    const val ItemTitleId: String = "navigation_drawer_item_title"
    const val ItemSubTitleId: String = "navigation_drawer_item_subtitle"
    const val ItemEndIconId: String = "navigation_drawer_item_end_icon"
}
