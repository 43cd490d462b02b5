package com.jalvera.common.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * While [enable] is true, covers the element with a grey placeholder in [shape] that a lighter band
 * sweeps across, as a loading skeleton; otherwise the element is left as it is.
 */
fun Modifier.shimmer(enable: Boolean, shape: Shape = RectangleShape): Modifier =
    if (!enable) this else composed {
        val transition = rememberInfiniteTransition(label = "shimmer")
        val offset = transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmerOffset"
        )
        val brush = Brush.linearGradient(
            colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0)),
            start = Offset(offset.value - 300f, 0f),
            end = Offset(offset.value, 0f)
        )
        background(brush = brush, shape = shape)
    }
