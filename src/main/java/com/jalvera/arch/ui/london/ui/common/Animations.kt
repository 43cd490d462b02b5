/*
 * Builds reusable enter and exit transitions, each pairing a tweened fade with a 300 ms size or
 * scale tween, joined with + so both run at once. Each half sits in its own remember, so its spec
 * object is created once per call site and reused across recompositions.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun enterExpandAnimation(): EnterTransition {
    // The fade runs 350 ms against the 300 ms expand, so content keeps fading in for 50 ms after
    // its height has fully opened.
    return remember {
        fadeIn(
            animationSpec = TweenSpec(
                durationMillis = 350,
                easing = FastOutLinearInEasing
            )
        )
    } + remember {
        expandVertically(animationSpec = tween(300))
    }
}

@Composable
fun enterScaleInAnimation(): EnterTransition {
    return remember {
        fadeIn(
            animationSpec = TweenSpec(
                durationMillis = 350,
                easing = FastOutLinearInEasing
            )
        )
    } + remember {
        scaleIn(animationSpec = tween(300))
    }
}

@Composable
fun exitCollapseAnimation(): ExitTransition {
    // The exit fade lasts 300 ms, the same as the shrink, so both end together, and it eases with
    // LinearOutSlowIn rather than the enter side's FastOutLinearIn.
    return remember {
        fadeOut(
            animationSpec = TweenSpec(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    } + remember {
        shrinkVertically(animationSpec = tween(300))
    }
}

@Composable
fun exitScaleOutAnimation(): ExitTransition {
    return remember {
        fadeOut(
            animationSpec = TweenSpec(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    } + remember {
        scaleOut(animationSpec = tween(300))
    }
}
