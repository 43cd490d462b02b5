/*
 * Gives an Int-valued animation of the fab menu a 5ms tween for every state change, ignoring the
 * segment, so the value all but jumps between states.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object MultiFloatingIconSpec {
    @Composable
    fun createSpec(state: Transition.Segment<MultiFloatingState>): FiniteAnimationSpec<Int> {
        return tween(durationMillis = 5)
    }
}
