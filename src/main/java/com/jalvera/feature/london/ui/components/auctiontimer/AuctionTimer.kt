/*
 * Shows an auction's countdown as a centered single-line text built from the time value, on a
 * faint tint of the text color. The display pulses when the time is below a threshold. An infinite
 * alpha transition always runs, and a time comparison decides whether its value is applied to the
 * modifier chain.
 */
package com.jalvera.feature.london.ui.components.auctiontimer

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
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.extensions.timerText

/**
 * Timer composable displaying formatted countdown text in the auction list.
 *
 * Supports an infinite pulsing alpha animation when the time falls below
 * [AuctionTimerData.animationStartTime].
 *
 * @param data Configuration for time value, colors, font sizes, and animation state.
 */
@Composable
internal fun AuctionTimer(data: AuctionTimerData) {
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha goes from 1 to 0.3 over 1000 ms and then reverses, so one full pulse takes two
    // seconds.
    val animationProgress by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // The tint is the text color at 0.1 alpha, halved to 0.05 while streaming is paused.
    val backgroundModifier = Modifier
        .wrapContentSize()
        .padding(horizontal = 1.dp)
        .background(
            color = data.textColor.copy(
                alpha = if (data.isStreamingPaused) 0.05f else 0.1f
            )
        )
        .testTag(AuctionTimerTestTags.AUCTION_LIST_TIMER)

    // Nulls count as 0 and the test is strict. With time 30 and threshold 60 it pulses, equal
    // values do not, and a null threshold never pulses unless the time is negative.
    val animatedModifier = if ((data.timeToShow ?: 0L) < (data.animationStartTime ?: 0L)) {
        backgroundModifier.alpha(animationProgress)
    } else {
        backgroundModifier
    }

    // The text and its styling come from timerText, which receives both font sizes and the color.
    Text(
        text = data.timeToShow.timerText(
            textColor = data.textColor,
            numberFontSize = data.numberFontSize,
            textFontSize = data.textFontSize
        ),
        modifier = animatedModifier,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        maxLines = 1
    )
}
