/*
 * These are the test tag strings that ProNavigationDrawerItem puts on its row, icons and title.
 */
package com.jalvera.common.components.ui.pronavigationdraweritem

internal object ProNavigationDrawerItemTestTags {
    const val PRO_NAVIGATION_ITEM = "pro_navigation_item"
    const val PRO_NAVIGATION_ITEM_ICON = "pro_navigation_item_icon"
    const val PRO_NAVIGATION_ITEM_TEXT = "pro_navigation_item_text"
}
