/*
 * Renders a countdown value as a styled hours, minutes and seconds label in Compose.
 * TimerAnimatedText decides whether the label should blink and passes a possibly alpha-animated
 * modifier to TimerTextComposable. TimerTextComposable picks the colour, builds the annotated text
 * with formatTimerText and draws it on a faint tinted background. Digits are bold at
 * numberFontSize, while unit labels use textFontSize.
 */
package com.jalvera.arch.ui.london.ui.customviews.timer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.setTestTag

@Composable
fun TimerAnimatedText(
    timeToShow: Long?,
    modifier: Modifier = Modifier.setTestTag(TimerTextViewTestTags.TIMER_ANIMATED_TEXT),
    numberFontSize: TextUnit = 14.sp,
    textFontSize: TextUnit = 12.sp,
    animationStartTime: Long? = null,
) {
    // The transition is created whether or not blinking is needed; alpha swings from 1 to 0.3 over
    // one second and then back.
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    // Blinks once the remaining time drops below animationStartTime
    TimerTextComposable(
        modifier =
        if ((timeToShow ?: 0L) < (animationStartTime ?: 0L)) {
            // A null timeToShow or a null animationStartTime counts as 0, so with no start time (0
            // < 0) the text never blinks; 5000 < 10000 does blink.
            modifier.alpha(alpha = alpha)
        } else {
            modifier
        },
        timeToShow = timeToShow,
        numberFontSize = numberFontSize,
        textFontSize = textFontSize,
    )
}

@Composable
fun TimerTextComposable(
    timeToShow: Long?,
    modifier: Modifier = Modifier.setTestTag(TimerTextViewTestTags.TIMER_TEXT),
    numberFontSize: TextUnit = 14.sp,
    textFontSize: TextUnit = 12.sp,
) {
    // A null time draws nothing, including when called from TimerAnimatedText.
    if (timeToShow == null) return

    // One colour tints the text, the bold digits and, at 10% alpha, the background.
    val color = colorResource(id = R.color.g0)
    val formattedText = formatTimerText(timeToShow, color, numberFontSize)

    Text(
        modifier = modifier
            .background(color = color.copy(alpha = 0.1f))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        text = formattedText,
        color = color,
        fontSize = textFontSize,
    )
}

fun formatTimerText(
    seconds: Long,
    textColor: Color,
    numberFontSize: TextUnit,
): AnnotatedString {
    // The input is treated as milliseconds: 3,725,000 gives totalSecs 3725, second 5, minute 62 %
    // 60 = 2 and hour 1, shown as "01 sa  02 dk  05 sn".
    val totalSecs = seconds / 1000
    val second = totalSecs % 60
    val minute = seconds / 60000 % 60
    // Hours are not wrapped, so 100 or more hours print three or more digits.
    val hour = seconds / 3600000

    val secondText = if (second < 10) "0$second" else "$second"
    val minuteText = if (minute < 10) "0$minute" else "$minute"
    val hourText = if (hour < 10) "0$hour" else "$hour"

    return buildAnnotatedString {
        // The hour part is dropped when it is zero, while minutes and seconds always appear, even
        // as 00.
        if (hourText != "00") {
            withStyle(
                style = SpanStyle(
                    color = textColor,
                    fontSize = numberFontSize,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append("$hourText ")
            }
            append("sa  ")
        }
        withStyle(
            style = SpanStyle(
                color = textColor,
                fontSize = numberFontSize,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append("$minuteText ")
        }
        // Unit labels sit outside the bold spans, so they take the Text's textFontSize.
        append("dk  ")
        withStyle(
            style = SpanStyle(
                color = textColor,
                fontSize = numberFontSize,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append("$secondText ")
        }
        append("sn")
    }
}
