/*
 * Holds the test tag that SDivider attaches to its divider.
 */
package com.ixterio.legacy.components.divider

internal object SDividerTestTags {
    const val PARENT = "divider_item_parent"
}
