/*
 * Supplies a 500 ms tween for animating a Color in a Boolean transition, so both directions of a
 * segment take the same time.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private object ExpandableItemBgColorTransition {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Color> {
        return tween(durationMillis = 500)
    }
}
