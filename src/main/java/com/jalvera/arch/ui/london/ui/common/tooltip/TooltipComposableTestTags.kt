/*
 * Holds the tag strings that TooltipComposable sets as literals on its nodes.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

internal object TooltipComposableTestTags {
    const val TOOLTIP = "tooltip"
    const val TOOLTIP_CLOSE_ICON = "tooltip_close_icon"
    const val TOOLTIP_COMPOSABLE = "tooltip_composable"
}
