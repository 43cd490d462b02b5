/*
 * Gives the fab menu's colour animation a fixed 50ms tween for every state change, since the
 * segment passed in is not read.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MultiFloatingColorSpec {
    @Composable
    fun createSpec(state: Transition.Segment<MultiFloatingState>): FiniteAnimationSpec<Color> {
        return tween(durationMillis = 50)
    }
}
