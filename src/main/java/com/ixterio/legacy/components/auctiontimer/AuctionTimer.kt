/*
 * Renders a single-line, centered duration text built by toStyledDuration from AuctionTimerData,
 * on a faint tinted background carrying a test tag. An infinite alpha transition runs on every
 * composition. Its value is applied only when timeToShow is below animationStartTime, which makes
 * the text blink.
 */
package com.ixterio.legacy.components.auctiontimer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.extensions.toStyledDuration

@Composable
fun AuctionTimer(
    data: AuctionTimerData
) {
    val infiniteTransition = rememberInfiniteTransition()

    // Alpha fades from 1 to 0.3 over 1000 ms and then reverses, so one fade-out and fade-in cycle
    // takes 2 s.
    val alphaAnim by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // The background is textColor at 5% alpha, so it follows whatever color the caller passes.
    val modifier = Modifier
        .wrapContentSize()
        .padding(horizontal = 1.dp)
        .background(data.textColor.copy(alpha = 0.05f))
        .testAutomationTag("auction_list_timer")

    // Nulls count as 0, so with animationStartTime null only a negative timeToShow blinks;
    // timeToShow 30000 with threshold 60000 blinks.
    Text(
        text = data.timeToShow.toStyledDuration(
            color = data.textColor,
            numberFontSize = data.numberFontSize,
            textFontSize = data.textFontSize
        ),
        // Blink only while the remaining time is below the animation threshold
        modifier = if ((data.timeToShow ?: 0L) < (data.animationStartTime ?: 0L))
            modifier.alpha(alphaAnim)
        else
            modifier,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
