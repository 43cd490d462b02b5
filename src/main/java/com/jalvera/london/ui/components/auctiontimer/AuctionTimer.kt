/*
 * Shows an auction's remaining time as one centred line, formatted by formatDurationHms with the
 * data's colour and font sizes. An infinite transition swings an alpha value between 1 and 0.3,
 * and the alpha is applied only while the time is below animationStartTime, so the timer blinks.
 */
package com.jalvera.london.ui.components.auctiontimer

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
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.ui.util.formatDurationHms

@Composable
fun AuctionTimer(
    data: AuctionTimerData
) {
    val infiniteTransition = rememberInfiniteTransition()

    // Each fade takes 1000 ms, and Reverse plays it back again, so one full dim-and-brighten cycle
    // lasts 2 s.
    val animatedValue: Float by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // The background is textColor at 5% alpha, so the tint follows whatever colour the text uses.
    val timerModifier = Modifier
        .wrapContentSize()
        .padding(horizontal = 1.dp)
        .background(data.textColor.copy(alpha = .05f))
        .withTestTag(AuctionTimerTestTags.AuctionListTimerTestTag)

    // Nulls count as 0 only for the blink check. For example, 5000 with a threshold of 10000
    // blinks, while with no threshold only a negative time would blink.
    val timeToShow = data.timeToShow ?: 0L
    val animationStartTime = data.animationStartTime ?: 0L
    // formatDurationHms still receives the raw nullable timeToShow, not the defaulted value.
    Text(
        text = data.timeToShow.formatDurationHms(
            data.textColor,
            data.numberFontSize,
            data.textFontSize
        ),
        // Blink while the remaining time is below the animation start threshold
        modifier = if (timeToShow < animationStartTime) timerModifier.alpha(animatedValue) else timerModifier,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
