/*
 * Renders a remaining-time countdown as styled text. TimerAnimatedText decides whether the text
 * should pulse and passes a possibly faded modifier to TimerText. TimerText chooses the color and
 * tinted background, and formatTimerText builds the annotated string from the millisecond count.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.theme.errorTone
import com.ixterio.theme.SColor

@Composable
fun TimerAnimatedText(
    remainingMillis: Long?,
    modifier: Modifier = Modifier.withTestTag(TimerTextViewTestTags.TIMER_ANIMATED_TEXT_TAG),
    fontSize: TextUnit = 14.sp,
    textSize: TextUnit = 12.sp,
    fadeThresholdMillis: Long? = null
) {
    // The transition runs even when the blink is not applied; alpha goes from 1 to 0.3 over 1000
    // ms and back, so one full pulse takes 2 s.
    val infiniteTransition = rememberInfiniteTransition()
    val animatedAlpha by
    infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec =
        infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Blink only while the remaining time is below the threshold
    val timerModifier =
        if ((remainingMillis ?: 0L) < (fadeThresholdMillis ?: 0L)) modifier.alpha(animatedAlpha) else modifier
    // A null remaining time and a null threshold both count as 0, so with no threshold nothing
    // blinks; with a threshold of 10000, 9000 remaining blinks but 10000 does not. isEmphasized is
    // always false here.
    TimerText(
        remainingMillis = remainingMillis,
        modifier = timerModifier,
        fontSize = fontSize,
        textSize = textSize,
        isEmphasized = false
    )
}

@Composable
fun TimerText(
    remainingMillis: Long?,
    modifier: Modifier = Modifier.withTestTag(TimerTextViewTestTags.TIMER_TEXT_TAG),
    fontSize: TextUnit = 14.sp,
    textSize: TextUnit = 12.sp,
    isEmphasized: Boolean = false
) {
    // A null remainingMillis composes nothing.
    remainingMillis?.let {
        val textColor = if (isEmphasized) SColor.Primitive.emphasisColor else errorTone
        val text = formatTimerText(it, textColor, fontSize)
        Text(
            text = text,
            modifier =
            modifier
                .background(
                    if (isEmphasized) {
                        // Emphasized text gets a fainter 5% tint, other text a 10% tint; because
                        // background comes before padding, the tint also covers the padded area.
                        textColor.copy(alpha = 0.05f)
                    } else {
                        textColor.copy(alpha = 0.1f)
                    }
                ).padding(horizontal = 4.dp, vertical = 2.dp),
            color = textColor,
            fontSize = textSize
        )
    }
}

fun formatTimerText(
    remainingMillis: Long,
    textColor: Color,
    fontSize: TextUnit
): AnnotatedString {
    // For 3,725,000 ms this gives 5 seconds, 2 minutes and 1 hour; hours are not wrapped, so 100
    // or more hours prints three digits.
    val seconds = (remainingMillis / 1000) % 60
    val minutes = (remainingMillis / (1000 * 60)) % 60
    val hours = (remainingMillis / (1000 * 60 * 60))

    // Values below 10 get a leading zero, so the example reads 01, 02 and 05.
    val hourText = if (hours < 10) "0$hours" else "$hours"
    val minuteText = if (minutes < 10) "0$minutes" else "$minutes"
    val secondText = if (seconds < 10) "0$seconds" else "$seconds"

    val textBuilder = AnnotatedString.Builder()
    // The hour group and its label are left out when hours are zero; 125,000 ms gives only "02 dk
    // 05 sn".
    if (hourText != "00") {
        textBuilder.withStyle(SpanStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold)) {
            append("$hourText ")
        }
        // Labels are appended outside withStyle, so they stay regular weight at the Text's
        // textSize.
        textBuilder.append("sa  ")
    }
    textBuilder.withStyle(SpanStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold)) {
        append("$minuteText ")
    }
    textBuilder.append("dk  ")
    textBuilder.withStyle(SpanStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold)) {
        append("$secondText ")
    }
    textBuilder.append("sn")
    return textBuilder.toAnnotatedString()
}
