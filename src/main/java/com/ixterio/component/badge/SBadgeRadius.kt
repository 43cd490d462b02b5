package com.ixterio.component.badge

/**
 * FULL rounds every corner; LEFT rounds only the start corners and RIGHT only the end corners, so
 * two badges can be joined side by side.
 */
enum class SBadgeRadius {
    FULL,
    LEFT,
    RIGHT
}
