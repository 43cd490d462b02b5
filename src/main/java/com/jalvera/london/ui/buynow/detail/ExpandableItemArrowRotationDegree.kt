/*
 * Supplies a 300 ms tween as the Float animation spec for a Boolean transition, using the same
 * spec for every segment.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object ExpandableItemArrowRotationDegree {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return tween(durationMillis = 300)
    }
}
