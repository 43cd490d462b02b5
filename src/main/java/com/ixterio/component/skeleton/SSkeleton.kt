/*
 * Draws an animated shimmer across a composable while its content loads. skeletonColors picks five
 * gradient stops by dark mode, and Modifier.skeleton feeds them to a linear gradient. The
 * gradient's ends slide with an endlessly restarting float animation, and the result is clipped to
 * the small component radius. When visible is false the modifier comes back unchanged, so no
 * animation is started.
 */
package com.ixterio.component.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.ixterio.core.isDarkMode
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor

// Gradient stops for the shimmer: the base tone with a brighter highlight in the middle.
private fun skeletonColors(isDarkMode: Boolean): List<Color> {
    return if (isDarkMode) listOf(
        SColor.Alpha.White.faint,
        SColor.Alpha.White.faint,
        SColor.Alpha.White.bright,
        SColor.Alpha.White.faint,
        SColor.Alpha.White.faint
    ) else listOf(
        SColor.Alpha.Black.faint,
        SColor.Alpha.Black.faint,
        SColor.Alpha.White.bright,
        SColor.Alpha.Black.faint,
        SColor.Alpha.Black.faint
    )
}

/**
 * The delayMillis parameter is used as a pixel distance: it is the horizontal gap between the
 * gradient's start and end.
 */
fun Modifier.skeleton(
    visible: Boolean = true,
    delayMillis: Int = 500,
    gradientWidth: Float = 270f,
    animationDuration: Int = 1000
): Modifier {
    if (!visible) return this
    // composed lets the remembered transition live separately for each element the modifier is
    // applied to.
    return this.composed {
        val colors = skeletonColors(isDarkMode())
        val transition = rememberInfiniteTransition(label = "skeleton")
        // The value runs linearly from 0 to delayMillis + animationDuration in animationDuration
        // ms, then jumps back; with the defaults that is 0 to 1500 over 1000 ms.
        val animatedOffset = transition.animateFloat(
            initialValue = 0f,
            targetValue = (delayMillis + animationDuration).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = animationDuration,
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "Shimmer loading animation"
        )
        // The lambda never calls drawContent, so only the gradient is painted inside the clip and
        // the content stays hidden.
        clip(BorderRadius.Component.small).drawWithContent {
            // With the defaults the band runs diagonally from (v-500, 0) to (v, 270), so it sweeps
            // from x -500..0 to x 1000..1500 each cycle.
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(animatedOffset.value - delayMillis, 0f),
                    end = Offset(animatedOffset.value, gradientWidth)
                )
            )
        }
    }
}
