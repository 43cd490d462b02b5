/*
 * Tag strings that UI tests use to find WarningView's card, icon and text.
 */
package com.jalvera.feature.london.ui.components

internal object WarningViewTestTags {
    const val PARENT = "warning_view_parent"
    const val ICON = "warning_view_icon"
    const val TEXT = "warning_view_text"
}
