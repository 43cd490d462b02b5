/*
 * Test tag strings that BulletListView attaches to its column, title and each item for UI tests.
 */
package com.jalvera.feature.london.ui.components

internal object BulletListViewTestTags {
    internal const val BULLET_LIST_VIEW_PARENT = "bullet_list_view_parent"
    internal const val BULLET_LIST_VIEW_TITLE = "bullet_list_view_title"
    internal const val BULLET_LIST_VIEW_ITEM = "bullet_list_view_item"
}
