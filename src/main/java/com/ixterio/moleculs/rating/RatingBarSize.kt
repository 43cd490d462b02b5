package com.ixterio.moleculs.rating

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Star size ([value]) and the gap before the score text ([space]) of a rating bar.
 */
enum class RatingBarSize(val value: Dp, val space: Dp) {
    X_SMALL(12.dp, 2.dp),
    SMALL(16.dp, 4.dp),
    MEDIUM(20.dp, 4.dp),
    LARGE(24.dp, 8.dp)
}
