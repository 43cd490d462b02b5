/*
 * Shows a one-line text label on a bar that grows from zero to the full screen width, then hides
 * it after a set time and calls back. Two launched effects run side by side: one animates the bar
 * width over visibleDuration, the other waits goneDuration, then clears the visibility flag that
 * AnimatedVisibility reads. Both start when the composable enters composition.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import kotlinx.coroutines.delay

/**
 * The default modifier styles only the Text, not the bar; a caller-supplied modifier replaces the
 * whole chain, including its test tag and rounded background.
 */
@Composable
fun AnimatedVisibleText(
    text: String,
    modifier: Modifier = Modifier
        .wrapContentWidth(
            align = Alignment.CenterHorizontally,
        )
        .withTestTag(
            AnimatedVisibleTextTestTags.ANIMATED_VISIBLE_TEXT,
        )
        .shadow(
            elevation = 4.dp,
            shape = RoundedCornerShape(35.dp),
        )
        .background(
            color = SColor.Primitive.textBackgroundColor(),
            shape = RoundedCornerShape(35.dp),
        )
        .padding(
            horizontal = 54.dp,
            vertical = 16.dp,
        ),
    textColor: Color = Color.White,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    maxLines: Int = 1,
    visibleDuration: Int = 1000,
    goneDuration: Int = 5000,
    topOffset: Dp = 44.dp,
    onViewGone: () -> Unit = {},
) {
    // Holds the bar width as a plain number of dp, starting at 0.
    val animateShape = remember { Animatable(0f) }
    // Starts true, so the bar appears at once without an enter transition; only the exit
    // transition plays.
    val isVisible = remember { mutableStateOf(true) }
    // Read once for the animation target; because the effect is keyed on animateShape, a later
    // width change does not restart it.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Grows the background box linearly up to the full screen width.
    LaunchedEffect(key1 = animateShape) {
        // With a 360 dp screen and 1000 ms, the width is about 180 dp after 500 ms.
        animateShape.animateTo(
            targetValue = screenWidth.value,
            animationSpec = tween(durationMillis = visibleDuration, easing = LinearEasing),
        )
    }

    // Hides the text once goneDuration has elapsed and notifies the caller.
    LaunchedEffect(key1 = Unit) {
        // If goneDuration is shorter than visibleDuration, the bar hides before reaching full
        // width.
        delay(goneDuration.toLong())
        isVisible.value = false
        onViewGone()
    }

    AnimatedVisibility(visible = isVisible.value) {
        // Reading animateShape.value here recomposes the Box on each animation frame.
        Box(
            modifier = Modifier
                .padding(
                    top = topOffset,
                )
                .width(
                    width = animateShape.value.dp,
                )
                .withTestTag(
                    AnimatedVisibleTextTestTags.ANIMATED_VISIBLE_TEXT_BOX,
                )
                .background(
                    SColor.Global.boxBackgroundColor(),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                modifier = modifier,
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                maxLines = maxLines,
            )
        }
    }
}
