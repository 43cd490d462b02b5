/*
 * Holds the tag SDivider attaches so UI tests can find the divider.
 */
package com.jalvera.common.components.ui.divider

internal object SDividerTestTags {
    const val SDIVIDER = "divider_item_parent"
}
