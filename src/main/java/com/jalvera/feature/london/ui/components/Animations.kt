/*
 * Builds four reusable enter and exit transitions, each joining a fade with a vertical size change
 * or a scale change through the `+` operator. Each part sits in its own remember block, so one
 * composition keeps the same transition objects across recompositions. On enter the fade runs 350
 * ms and the size or scale part runs 300 ms, so the fade ends 50 ms later. On exit both parts run
 * 300 ms.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun enterExpandAnimation(): EnterTransition =
    remember {
        // Starts fully transparent. The FastOutLinearIn curve starts slowly and speeds up toward
        // full opacity.
        fadeIn(
            initialAlpha = 0f,
            animationSpec = TweenSpec(
                durationMillis = 350,
                easing = FastOutLinearInEasing
            )
        )
    } +
        remember {
            expandVertically(
                animationSpec = tween(durationMillis = 300)
            )
        }

@Composable
fun enterScaleInAnimation(): EnterTransition =
    remember {
        fadeIn(
            initialAlpha = 0f,
            animationSpec = TweenSpec(
                durationMillis = 350,
                easing = FastOutLinearInEasing
            )
        )
    } +
        remember {
            // Scaling up from 0f means the content grows from nothing to its full size.
            scaleIn(
                initialScale = 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }

@Composable
fun exitCollapseAnimation(): ExitTransition =
    remember {
        // LinearOutSlowIn starts fast and slows down as the alpha nears 0f.
        fadeOut(
            targetAlpha = 0f,
            animationSpec = TweenSpec(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    } +
        remember {
            shrinkVertically(
                animationSpec = tween(durationMillis = 300)
            )
        }

@Composable
fun exitScaleOutAnimation(): ExitTransition =
    remember {
        fadeOut(
            targetAlpha = 0f,
            animationSpec = TweenSpec(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    } +
        remember {
            // Shrinks to scale 0f in step with the 300 ms fade, so both parts end together.
            scaleOut(
                targetScale = 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
