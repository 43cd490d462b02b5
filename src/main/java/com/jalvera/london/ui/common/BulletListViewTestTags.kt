/*
 * Test tags that BulletListView puts on its column, title and rows.
 */
package com.jalvera.london.ui.common

internal object BulletListViewTestTags {
    const val PARENT = "bullet_list_view_parent"
    const val TITLE = "bullet_list_view_title"
    const val ITEM = "bullet_list_view_item"
}
