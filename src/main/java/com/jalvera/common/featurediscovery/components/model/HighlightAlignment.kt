package com.jalvera.common.featurediscovery.components.model

/**
 * Where the highlighted element sits under the feature-discovery overlay: at the start, centre or
 * end of the row, or at the start or end of a row of two buttons.
 */
enum class HighlightAlignment {
    START,
    CENTER,
    END,
    START_WITH_2_BUTTONS,
    END_WITH_2_BUTTONS
}
