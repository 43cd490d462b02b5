package com.ixterio.component.badge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Badge heights; the badge is at least as wide as it is high, so a one-letter badge is round.
 */
enum class SBadgeSize(val dimension: Dp) {
    SMALL(20.dp),
    MEDIUM(24.dp),
    LARGE(32.dp)
}
